/*
 * Holds the logout response: status and message start at default values and are replaced by
 * whatever "status" and "message" keys a parsed JSON response carries. The string form of
 * parserJson builds a JSON object and hands it to the object form, which does the field matching.
 */
package com.bx.bx_brand.entity.exit;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退出登录响应数据类
 */
public class ExitLoginService extends ServiceBaseEntity{
    public ExitLoginService(){
        super();
        // These defaults stay if the response lacks the keys or has them as JSON null, so a
        // response with no status reads as this default.
        this.status="4001005";
        this.message="退出失败";
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject request = new JSONObject(json);
                result = parserJson(request);
            } catch (JSONException e) {
                result = false;
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // Null values are skipped, so {"message":null} keeps the default message.
                    if(!json.isNull(key)) {
                        Object value=json.get(key);
                        if (value==null) {
                            continue;
                        }
                        // Keys are trimmed and lower-cased before matching, so "Status" sets
                        // status; any other key is ignored.
                        String keystr=key.trim().toLowerCase();
                        if (TextUtils.equals(keystr, "status")) {
                            status = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "message")) {
                            message = value.toString();
                            continue;
                        }
                    }
                }
                // True even when neither key appeared, so callers must check status itself to
                // learn the outcome.
                result = true;
            } catch (JSONException e) {
                result=false;
            }
        }
        return result;
    }
}
