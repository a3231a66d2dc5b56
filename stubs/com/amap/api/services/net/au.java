package com.amap.api.services.net;

/** Stand-in for the AMap search SDK's network error (not served by any registry). */
public class au extends Exception {
    public au(String message) {
        super(message);
    }
}
