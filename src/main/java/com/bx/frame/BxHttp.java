/*
 * Sends form-encoded POST requests, each on a new thread, and delivers the outcome on the main
 * thread. post writes the params, reads the whole response as UTF-8, then posts either onSuccess
 * or onFailure to the callback through a Handler on the main looper.
 */
package com.bx.frame;

import android.os.Handler;
import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求：在后台线程POST表单，结果回到主线程
 */
public class BxHttp {
    private HttpConfig mConfig;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread built this
     * object.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public BxHttp(HttpConfig config) {
        mConfig = config;
    }

    public void post(final String url, final HttpParams params, final HttpCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    // Response caching is on only for a positive cacheTime.
                    conn.setUseCaches(mConfig.cacheTime > 0);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = conn.getOutputStream();
                    // Null params send an empty body.
                    out.write((params == null ? "" : params.getUrlParams()).getBytes("UTF-8"));
                    out.close();
                    code = conn.getResponseCode();
                    // Codes from 400 up are read from the error stream, which can be null; the
                    // loop then reads nothing and body becomes "".
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int len;
                    while (in != null && (len = in.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    body = bos.toString("UTF-8");
                    conn.disconnect();
                } catch (Exception e) {
                    // Reset because the code may already be set when a later step fails, for
                    // example 200 before the body read throws. The failure then reports -1 with
                    // the exception's message, which can be null.
                    code = -1;
                    body = e.getMessage();
                }
                // Final copies so the anonymous Runnable can capture them.
                final int errorNo = code;
                final String result = body;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only exactly 200 counts as success. 201, 204 or a 3xx code go to
                        // onFailure with their body, for example onFailure(404, errorPage).
                        if (errorNo == HttpURLConnection.HTTP_OK) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFailure(errorNo, result);
                        }
                    }
                });
            }
        }).start();
    }
}
