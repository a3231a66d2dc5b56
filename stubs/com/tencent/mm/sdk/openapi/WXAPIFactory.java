package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Plain stand-in for the WeChat SDK (billing, not rebuilt): every intent it is handed comes back
 * as an unpaid pay response, user cancelled (-2), unless a test has set another code.
 */
public class WXAPIFactory {
    private static int payCode = -2;

    /** For tests only: the code that later pay responses carry. */
    public static void setPayCodeForTest(int code) {
        payCode = code;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return 5;
                    }
                };
                resp.errCode = payCode;
                handler.onResp(resp);
                return true;
            }
        };
    }
}
