package com.amap.api.services.net;

/** Stand-in for the AMap search SDK's base network manager (not served by any registry). */
public abstract class cs {
    public abstract byte[] b(cy request) throws au;

    /** Refuses a request that has no URL before anything is sent. */
    protected void c(cy request) throws au {
        if (request == null || request.g() == null || request.g().length() == 0) {
            throw new au("request has no url");
        }
    }
}
