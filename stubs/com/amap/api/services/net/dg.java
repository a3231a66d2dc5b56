package com.amap.api.services.net;

/** Stand-in for the AMap search SDK's pool task (not served by any registry). */
public abstract class dg implements Runnable {
    public abstract void a();

    @Override
    public void run() {
        a();
    }
}
