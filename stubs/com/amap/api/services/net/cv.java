/*
 * Sends one form-encoded POST per call through HttpURLConnection, using the timeouts, optional
 * proxy and gzip flag fixed at construction, and returns the body with all response headers only
 * for status 200; any other status or exception becomes an au, and the connection is disconnected
 * either way.
 */
package com.amap.api.services.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/** Stand-in for the AMap search SDK's connection (not served by any registry): a form POST over HttpURLConnection. */
public class cv {
    private final int connectTimeout;
    private final int readTimeout;
    private final Proxy proxy;
    private final boolean gzip;

    public cv(int connectTimeout, int readTimeout, Proxy proxy, boolean gzip) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.proxy = proxy;
        this.gzip = gzip;
    }

    /** POSTs the form parameters with the headers and returns the body and headers of a 200 answer. */
    public da a(String url, Map<String, String> headers, Map<String, String> params) throws au {
        HttpURLConnection connection = null;
        try {
            URL target = new URL(url);
            connection = (HttpURLConnection) (proxy == null ? target.openConnection() : target.openConnection(proxy));
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (gzip) {
                connection.setRequestProperty("Accept-Encoding", "gzip");
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new au("http status " + code);
            }
            InputStream in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            da response = new da();
            response.a = body.toByteArray();
            response.b = connection.getHeaderFields();
            return response;
        } catch (au e) {
            throw e;
        } catch (Exception e) {
            throw new au(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
