package com.amap.api.services.net;

import android.util.Log;

/** Stand-in for the AMap search SDK's error log (not served by any registry): writes to the host's log. */
public class bj {
    private static final bj instance = new bj();

    public static bj a() {
        return instance;
    }

    public static void b(Throwable error, String className, String methodName) {
        instance.c(error, className, methodName);
    }

    public void c(Throwable error, String className, String methodName) {
        Log.e("amap", className + "." + methodName, error);
    }
}
