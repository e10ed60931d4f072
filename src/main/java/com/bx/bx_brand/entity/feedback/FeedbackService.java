/*
 * Holds the feedback response: status and message start at default values and are replaced by the
 * "status" and "message" keys of a parsed JSON response. The string form of parserJson parses the
 * text and hands the object to the object form, which matches the keys.
 */
package com.bx.bx_brand.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈响应数据类
 */
public class FeedbackService extends ServiceBaseEntity{
    public FeedbackService(){
        super();
        // These defaults stay when the response omits the keys or sends them as JSON null, so a
        // reply with no status reads as this default.
        this.status="4001006";
        this.message="反馈失败";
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
                    // Null values are skipped, so {"status":null} keeps the default status.
                    if(!json.isNull(key)) {
                        Object value=json.get(key);
                        if (value==null) {
                            continue;
                        }
                        // Keys are trimmed and lower-cased, so " Message " sets message; other
                        // keys are ignored.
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
                // True even if no known key appeared, so callers must read status to learn the
                // outcome.
                result = true;
            } catch (JSONException e) {
                result=false;
            }
        }
        return result;
    }
}
