/*
 * Reads a delete reply's status and message; unlike the other replies it has no results field.
 * parserJson(String) parses the text and delegates to parserJson(JSONObject), which copies the two
 * keys as strings.
 */
package com.bx.bx_brand.entity.del;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 批量删除麦克卡
 */

public class DelMarkService extends ServiceBaseEntity {
    /**
     * These failure defaults remain whenever the reply lacks status or message, so a reply without
     * status leaves "4003004".
     */
    public DelMarkService() {
        status = "4003004";
        message = "删除失败";
    }

    @Override
    public boolean parserJson(String jsonString) {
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
                for (Iterator<?> it = json.keys(); it.hasNext();) {
                    key = it.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Matching ignores case and surrounding spaces, so "Status" sets status, and a
                    // numeric value such as 0 is stored as "0". Other keys are ignored.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = obj.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = obj.toString();
                    }
                }
                // True after the loop even if neither key appeared; a JSONException from get
                // leaves it false.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }
}
