package com.lidroid.xutils.http.client;

/** Stand-in for xUtils 2's request (not served by any registry): only its methods are used. */
public class HttpRequest {
    /**
     * Only GET and POST, where xUtils 2 lists more.
     */
    public enum HttpMethod {
        GET, POST
    }
}
