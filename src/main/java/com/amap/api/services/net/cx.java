package com.amap.api.services.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.Proxy;

public class cx extends cs {
    private static cx a;

    private Handler c;

    public static cx a(boolean isNeedGzip) {
        return a(isNeedGzip, 5);
    }

    private static synchronized cx a(boolean isNeedGzip, int httpClientNum) {
        try {
            if (a == null) {
                a = new cx(isNeedGzip, httpClientNum);
            } else {
                if (isNeedGzip && a.b == null) {
                    a.b = df.a(httpClientNum);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return a;
    }

    private df b;

    private cx(boolean isNeedGzip, int httpclientNum) {
        try {
            if (isNeedGzip) {
                b = df.a(httpclientNum);
            }
            if (Looper.myLooper() == null) {
                c = new cx.a(Looper.getMainLooper());
            } else {
                c = new cx.a();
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

    public da b(cy request, boolean IsUseBackGzipServer) throws au {
        try {
            c(request);
            Proxy proxy = (request.g == null) ? null : request.g;
            cv connection = new cv(request.e, request.f, proxy,
                    IsUseBackGzipServer);
            da response = connection.a(request.g(), request.c(),
                    request.b());
            return response;
        } catch (au e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();

            throw new au("");
        }

    }

    public void a(cy request, cz callback) {
        RequestTask task = new RequestTask();
        task.request = request;
        task.callback = callback;
        task.manager = this;
        b.a(task);
    }

    /** Runs the request on the pool and hands its answer or error back to the manager. */
    private static class RequestTask extends dg {
        @Override
        public void a() {
            da response;
            try {
                response = manager.b(request, false);
                manager.a(response, callback);
            } catch (au e) {
                manager.a(e, callback);
            }
        }

        cy request;
        cz callback;
        cx manager;
    }

    private void a(au e, cz task) {
        db callRes = new db();
        callRes.a = e;
        callRes.b = task;
        Message message = Message.obtain();
        message.obj = callRes;
        message.what = 1;
        c.sendMessage(message);
    }

    private void a(final da response, final cz call) {
        call.a(response.b, response.a);

        db callRes = new db();
        callRes.b = call;
        Message message = Message.obtain();
        message.obj = callRes;
        message.what = 0;
        c.sendMessage(message);
    }

    static class a extends Handler {
        private a(Looper looper) {
            super(looper);
        }

        public a() {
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
