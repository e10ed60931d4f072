/*
 * Reads a server reply into status, message and results, which keep their constructor defaults
 * until a reply sets them. parserJson(String) turns text into a JSONObject and hands it to
 * parserJson(JSONObject), which copies the three keys as strings. setResults is the only path here
 * that reports a change through triggerAttributeChangeListener.
 */
package com.bx.bx_brand.entity.authCode;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 获取验证码
 */

public class GetAuthCodeService extends ServiceBaseEntity {
    private String results;

    public GetAuthCodeService() {
        // These defaults stand until parsing replaces them, so a reply with no status key leaves
        // "4001003" and the failure message in place.
        status = "4001003";
        message = "获取失败";
        results = "";
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        if (this.results != results) {
            String results_old = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", results_old, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false without touching any field; malformed text is logged
        // and also returns false.
        boolean success = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                success = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (json != null) {
            try {
                String key = null;
                for (Iterator<?> it = json.keys(); it.hasNext(); ) {
                    key = it.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased first, so "Status" matches; any value,
                    // number or object, is stored through toString, so {"results":5} gives "5".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = obj.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = obj.toString();
                    }
                    if (TextUtils.equals(key, "results")) {
                        this.results = obj.toString();
                    }
                }
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
