package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for xUtils 2's HTTP client (not served by any registry): sends the request on its own
 * thread and calls back on the main thread with the body as text. It caches nothing.
 */
public class HttpUtils {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        return this;
    }

    /**
     * The params are never read, so only the method and URL go out, and nothing is returned for
     * cancelling, unlike xUtils 2's send.
     */
    public <T> void send(final HttpRequest.HttpMethod method, final String url, RequestParams params,
            final RequestCallBack<T> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method.name());
                    if (method == HttpRequest.HttpMethod.POST) {
                        connection.setDoOutput(true);
                        connection.getOutputStream().close();
                    }
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    @SuppressWarnings("unchecked")
                    final T result = (T) body.toString("UTF-8");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<T>(result));
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e.getMessage(), e), e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }
}
