package com.amap.api.services.net;

import java.net.Proxy;
import java.util.Map;

/** Stand-in for the AMap search SDK's request (not served by any registry); its caller fills it in. */
public abstract class cy {
    /** Connect timeout in milliseconds. */
    public int e = 20000;
    /** Read timeout in milliseconds. */
    public int f = 20000;
    public Proxy g;

    /** The URL. */
    public abstract String g();

    /** The request headers. */
    public abstract Map<String, String> c();

    /** The form parameters. */
    public abstract Map<String, String> b();
}
