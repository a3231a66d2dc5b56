/*
 * Keeps one shared network manager that runs requests either synchronously on the caller's thread
 * or asynchronously on a df worker pool. Every path runs through b(cy, boolean), which turns any
 * failure other than au into an au with an empty message. For an async call, a(cy, cz) wraps the
 * request in a RequestTask and submits it to the pool. The task then reports back through
 * sendResponse or sendError, which post a Message to a ResponseHandler. That handler calls the cz
 * callback on the Looper chosen when the singleton was built. The pool exists only once a caller
 * has asked for the instance with isNeedGzip true.
 */
package com.amap.api.services.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class cx extends cs {
    private static cx instance;

    private Handler handler;

    /**
     * Uses a default pool size of 5 for the public entry point.
     */
    public static cx a(boolean isNeedGzip) {
        return a(isNeedGzip, 5);
    }

    /**
     * Synchronized, so concurrent first calls build a single instance. The first caller's thread
     * fixes the handler's Looper for good. A later call with isNeedGzip true adds the pool if it
     * is missing, but a call with false never removes one.
     */
    private static synchronized cx a(boolean isNeedGzip, int httpClientNum) {
        try {
            if (instance == null) {
                instance = new cx(isNeedGzip, httpClientNum);
            } else {
                if (isNeedGzip && instance.pool == null) {
                    instance.pool = df.a(httpClientNum);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return instance;
    }

    private df pool;

    private cx(boolean isNeedGzip, int httpclientNum) {
        try {
            if (isNeedGzip) {
                pool = df.a(httpclientNum);
            }
            // A thread without a Looper cannot use the no-argument Handler constructor, so
            // callbacks go to the main thread instead.
            if (Looper.myLooper() == null) {
                handler = new ResponseHandler(Looper.getMainLooper());
            } else {
                handler = new ResponseHandler();
            }
        } catch (Throwable e) {
            bj.b(e, "NetManger", "NetManger1");
            e.printStackTrace();
        }
    }

    @Override
    public byte[] b(cy request) throws au {
        try {

            da response = b(request, false);
            return response != null ? response.a : null;
        } catch (au e) {
            throw e;
        } catch (Throwable e) {

            e.printStackTrace();

            bj.a().c(e, "NetManager", "makeSyncPostRequest");
            throw new au("");
        }
    }

    /**
     * Behaves the same as b(cy), but converts other throwables to au without printing or logging
     * them.
     */
    public byte[] d(cy request) throws au {
        try {
            da response = b(request, false);
            return response != null ? response.a : null;
        } catch (au e) {
            throw e;
        } catch (Throwable e) {
            throw new au("");
        }
    }

    /**
     * c(request) runs before the connection is built, and its failures are converted like any
     * other. The cv is built from the request's e, f and g fields plus the flag, and is then asked
     * for the response.
     */
    public da b(cy request, boolean IsUseBackGzipServer) throws au {
        try {
            c(request);
            cv connection = new cv(request.e, request.f, request.g,
                    IsUseBackGzipServer);
            return connection.a(request.g(), request.c(),
                    request.b());
        } catch (au e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();

            throw new au("");
        }

    }

    /**
     * Precondition: pool must be set, which means some earlier call obtained the instance with
     * isNeedGzip true. The call returns at once, and the result arrives later through callback.
     */
    public void a(cy request, cz callback) {
        RequestTask task = new RequestTask();
        task.request = request;
        task.callback = callback;
        task.manager = this;
        pool.a(task);
    }

    /** Runs the request on the pool and hands its answer or error back to the manager. */
    private static class RequestTask extends dg {
        /**
         * Runs on a pool thread. b(cy, boolean) already turns every failure into an au, so
         * catching au here is enough to route any request error to sendError.
         */
        @Override
        public void a() {
            da response;
            try {
                response = manager.b(request, false);
                manager.sendResponse(response, callback);
            } catch (au e) {
                manager.sendError(e, callback);
            }
        }

        cy request;
        cz callback;
        cx manager;
    }

    private void sendError(au e, cz callback) {
        db callRes = new db();
        callRes.a = e;
        callRes.b = callback;
        Message message = Message.obtain();
        message.obj = callRes;
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * The callback's a(...) receives the response's b and a fields right here on the worker
     * thread. The what=0 message that follows only triggers the no-argument a() on the handler's
     * thread.
     */
    private void sendResponse(final da response, final cz call) {
        call.a(response.b, response.a);

        db callRes = new db();
        callRes.b = call;
        Message message = Message.obtain();
        message.obj = callRes;
        message.what = 0;
        handler.sendMessage(message);
    }

    /**
     * Dispatches on msg.what: 0 calls the callback's a(), and 1 passes the au to a(au). Other
     * codes are ignored. Throwables from callbacks are caught so the Looper thread keeps running.
     */
    static class ResponseHandler extends Handler {
        private ResponseHandler(Looper looper) {
            super(looper);
        }

        public ResponseHandler() {
            super();

        }

        @Override
        public void handleMessage(Message msg) {
            db msgObject;
            try {
                switch (msg.what) {
                    case 0:
                        msgObject = (db) msg.obj;
                        msgObject.b.a();
                        break;
                    case 1:
                        msgObject = (db) msg.obj;
                        msgObject.b.a(msgObject.a);
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
