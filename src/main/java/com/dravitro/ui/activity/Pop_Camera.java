/*
 * Shows a full-screen popup with capture and choose options for a pending WebView file upload, and
 * displays itself as soon as it is built. Both options forward their clicks to the caller's
 * listener. If the popup is dismissed while DoFileReceive is still true, the stored upload
 * callback is answered with null.
 */
package com.dravitro.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.velrevex.ui.R;

/**
 * 弹出框
 *
 */
public class Pop_Camera extends PopupWindow {

	private View mMenuView;
	private RadioButton rb_capture,rb_choose;
	private OnClickListener itemsOnClick;
	private Context context;
	private View v;
	/**
	 * Holds the upload callback from the latest show call; the dismiss listener answers it with
	 * null.
	 */
	private ValueCallback<Uri> FUploadMsg=null;
	/**
	 * Setting this false before dismissing stops the dismiss listener from passing null to the
	 * callback.
	 */
	public boolean DoFileReceive=true;
	@SuppressWarnings("deprecation")
	public Pop_Camera(Activity context,OnClickListener itemsOnClick,View v,ValueCallback<Uri> AUploadMsg)

	{
		super(context);
		this.context=context;
		this.itemsOnClick=itemsOnClick;
		this.v=v;
		LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView=inflater.inflate(R.layout.pop_camera, null);
		rb_capture=(RadioButton) mMenuView.findViewById(R.id.rb_capture);
		rb_choose=(RadioButton) mMenuView.findViewById(R.id.rb_choose);
		setContentView(mMenuView);
		setWidth(LayoutParams.FILL_PARENT);
		setHeight(LayoutParams.FILL_PARENT);
		setFocusable(true);
		ColorDrawable dw=new ColorDrawable(0xb0000000);
		setBackgroundDrawable(dw);
		//----监听取消
		this.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				if (FUploadMsg!=null&&DoFileReceive) {
					Log.d("wf", "销毁触发");
					FUploadMsg.onReceiveValue(null);
				}
			}
		});
		rb_choose.setOnClickListener(itemsOnClick);
		rb_capture.setOnClickListener(itemsOnClick);
		// The popup is shown here, before the touch listener below is attached.
		show(AUploadMsg);
		mMenuView.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A touch released above the top of pop_layout dismisses the popup; the listener
				// returns true, so every touch is consumed.
				int height=mMenuView.findViewById(R.id.pop_layout).getTop();
				int y=(int) event.getY();
				if (event.getAction()==MotionEvent.ACTION_UP) {
					if (y<height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}
	
	public void show(ValueCallback<Uri> AUploadMsg) {
		showAtLocation(v, Gravity.CENTER, 0, 0);
		rb_capture.setChecked(false);
		rb_choose.setChecked(false);
		// Each show replaces the stored callback, so only the latest one receives null on dismiss.
		FUploadMsg=AUploadMsg;
		Log.d("wf", "camera show");
    }
}
