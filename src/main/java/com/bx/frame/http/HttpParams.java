/*
 * Collects form parameters and joins them as a URL-encoded UTF-8 string for BxHttp's POST body.
 */
package com.bx.frame.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，按UTF-8表单编码提交
 */
public class HttpParams {
    /**
     * LinkedHashMap keeps insertion order; putting an existing key replaces its value but keeps
     * its first position.
     */
    private Map<String, String> urlParams = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public String getUrlParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
            // A null value gives "key=" with nothing after. A value of {"a":1} is encoded as
            // %7B%22a%22%3A1%7D.
            if (entry.getValue() != null) {
                sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
