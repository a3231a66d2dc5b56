/*
 * Sends a POST with no parameters to url through xUtils HttpUtils. On success it posts the
 * response text to mHandler as a Common.GETBD message. On failure it only shows a toast, so
 * mHandler hears nothing.
 */
package com.telsazo.toolkit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpReq {


	public void getJson(final Context cxt, final String url,
			final Handler mHandler) {

		HttpUtils mHttpUtils = new HttpUtils();
		// A new HttpUtils is made on every call, so this 10000 ms cache expiry applies only to
		// this request.
		mHttpUtils.configCurrentHttpCacheExpiry(10000);

		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, null,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						mHandler.sendMessage(Message.obtain(mHandler,
								Common.GETBD, responseInfo.result));
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(cxt, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
					}
				});

	}

}
