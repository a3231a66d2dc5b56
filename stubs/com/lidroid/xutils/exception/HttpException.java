package com.lidroid.xutils.exception;

/** Stand-in for xUtils 2's request error (not served by any registry). */
public class HttpException extends Exception {
    /**
     * Carries no status code, unlike xUtils 2's, which offers getExceptionCode.
     */
    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
