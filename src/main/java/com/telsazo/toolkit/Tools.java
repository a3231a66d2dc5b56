/*
 * Reports whether an active network is connected; when none is, it shows a short toast asking the
 * user to check the network settings and returns false.
 */
package com.telsazo.toolkit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 工具类
 */
public class Tools {

	/**
	 * 检查网络连接，没有网络时提示用户
	 */
	public static boolean isConnectInternetEX(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return true;
		}
		Toast.makeText(context, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
		return false;
	}
}
