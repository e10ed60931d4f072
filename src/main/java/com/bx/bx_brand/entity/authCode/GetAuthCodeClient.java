/*
 * Holds an outgoing request's action, an int flag and a phone string, and turns them into HTTP
 * parameters. Setters store a value and report the change through triggerAttributeChangeListener.
 * getJson builds a JSON object from action, flag and phone, and getJsonString renders it as text.
 * getHttpParams wraps that text, encoded by BxDes when enabled, under the single key "bxjson". The
 * two parserJson methods run the other way, filling the same fields from JSON text or an object,
 * so a request can be rebuilt from its own getJsonString output.
 */
package com.bx.bx_brand.entity.authCode;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 获取验证码客户端
 */

public class GetAuthCodeClient extends ClientBaseEntity {
    private int flag;
    private String phone;

    /**
     * Defaults give action "1001003", flag 1 and an empty phone, so getJson yields a complete
     * object before any setter is called.
     */
    public GetAuthCodeClient() {
        action = "1001003";
        flag = 1;
        phone = "";
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        // The listener only fires when the value differs, so setting the same flag twice reports
        // one change.
        if (this.flag != flag) {
            int flag_old = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", flag_old, this.flag);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String phone_old = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", phone_old, this.phone);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // An empty string here means getJson returned null or rendering failed; the caller then
        // gets null instead of parameters.
        String jsonString = getJsonString();
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            String bxjson = null;
            try {
                // Whether the body is encoded depends on the shared BxDes singleton at call time,
                // not on this object.
                if (BxDes.getSingleton().isEnable()) {
                    bxjson = BxDes.getSingleton().encode(jsonString);
                } else
                    bxjson = jsonString;
            } catch (Exception e) {
                // If encoding throws, bxjson stays null and is still put as a null value.
                e.printStackTrace();
            }
            HttpParams httpParams = new HttpParams();
            httpParams.put("bxjson", bxjson);
            return httpParams;
        }
    }

    @Override
    public String getJsonString() {
        String jsonString = "";
        try {
            JSONObject json = getJson();
            jsonString = (json == null ? "" : json.toString());
        } catch (Exception e) {
        }
        return (jsonString);
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("flag", this.flag);
            json.put("phone", this.phone);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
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
                for (Iterator<?> it = json.keys(); it.hasNext(); ) {
                    key = it.next().toString();
                    // A JSON null is skipped, so the field keeps its previous value instead of
                    // becoming the text "null".
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Matching ignores case and outer spaces, so " Phone " and "PHONE" both set
                    // phone, and {"Flag":"2"} sets flag to 2 through parseInt. Fields are assigned
                    // directly, so no change listener fires while parsing.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = obj.toString();
                    }
                    if (TextUtils.equals(key, "flag")) {
                        this.flag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "phone")) {
                        this.phone = obj.toString();
                    }
                }
                // True once every key is visited, even when no known key was present; a
                // JSONException from get leaves it false and keeps any fields already assigned.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
