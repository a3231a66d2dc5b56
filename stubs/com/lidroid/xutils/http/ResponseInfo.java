package com.lidroid.xutils.http;

/** Stand-in for xUtils 2's response (not served by any registry). */
public final class ResponseInfo<T> {
    /**
     * Holds only the result, with no status code or headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
