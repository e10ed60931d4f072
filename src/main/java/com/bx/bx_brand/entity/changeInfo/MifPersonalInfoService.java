/*
 * Collects a reply's status, message and results strings; the constructor sets failure defaults
 * that stand until parserJson replaces them. Text goes through parserJson(String), which builds a
 * JSONObject and delegates to parserJson(JSONObject) to copy the matching keys.
 */
package com.bx.bx_brand.entity.changeInfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 修改个人信息
 */

public class MifPersonalInfoService extends ServiceBaseEntity {
    private String results;
    /**
     * Status "4001004" and the failure message remain if the reply omits those keys, so reading
     * them after a failed parse shows the defaults.
     */
    public MifPersonalInfoService() {
        status = "4001004";
        message = "修改失败";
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
        boolean success = false;
        // Null or empty text skips parsing and returns false; text that is not a JSON object is
        // logged and also returns false.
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
                for (Iterator<?> it = json.keys(); it.hasNext();) {
                    key = it.next().toString();
                    // A JSON null is skipped rather than stored as "null", so the earlier value is
                    // kept.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (obj == null) {
                        continue;
                    }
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
                // True whenever the loop finishes, even if none of status, message or results
                // appeared.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }
}
