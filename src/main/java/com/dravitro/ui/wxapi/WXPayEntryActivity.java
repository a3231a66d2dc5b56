/*
 * Receives WeChat SDK payment callbacks, shows the outcome in a dialog and saves the result code
 * to shared preferences. onCreate and onNewIntent pass the current intent to the IWXAPI handle,
 * which dispatches to onResp. There, errCode picks the message. For pay responses, the dialog's
 * only button stores the code under "resp" in "top_cate" and finishes the activity.
 */
package com.dravitro.ui.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velrevex.ui.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;

	
	private SharedPreferences preferences=null;
	private SharedPreferences.Editor editor =null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);

		preferences = getSharedPreferences("top_cate", MODE_PRIVATE);
		editor = preferences.edit();
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);

	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return this newest launch, not the
		// one from onCreate.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}



	@Override
	public void onResp(final BaseResp resp) {
		String result="";

        

        // Only 0 and -1 are told apart; every other code gets the cancel message.
        if(resp.errCode == 0){
        	result="支付完成";
        }else if(resp.errCode == -1){
        	result="支付失败";
        }else{
        	result="您已取消支付";
        }
        
        
        // 5 is the WeChat pay command type
        if(resp.getType() == 5){
	        AlertDialog.Builder builder =new AlertDialog.Builder(this);
	        builder.setTitle(result);
	        builder.setPositiveButton("确定",
				        new DialogInterface.OnClickListener() {
				            public void onClick(DialogInterface dialog, int which) {

								editor.putInt("resp", resp.errCode);
								editor.commit();
				            	finish();
				            }
				        });
	        // Non-cancelable, so the result is written only through the button, which also closes
	        // the activity.
	        builder.setCancelable(false);
		 	builder.show();
        }
		
	}



	
}
