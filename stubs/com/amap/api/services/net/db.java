package com.amap.api.services.net;

/** Stand-in for the AMap search SDK's callback message (not served by any registry). */
public class db {
    public au a;
    public cz b;
}
