/*
 * Broadcast receiver that calls Tools.isConnectInternetEX with the received context, but only
 * while Common.index is 0.
 */
package com.telsazo.toolkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckTheNetworkConnection extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Common.index == 0) {
			Tools.isConnectInternetEX(context);
		}
	}

}
