/*
 * Carries a request with action, an int dataflag, an authCode and a mifData string, and turns it
 * into HTTP parameters. Setters store values and report changes. getJson places the four values in
 * a JSONObject, and getJsonString renders it, treating null as an empty string. getHttpParams puts
 * that text under "bxjson", encoded with BxDes when the singleton is enabled. The parserJson pair
 * fills the same fields back from JSON text or an object, so getJsonString output can be fed to
 * parserJson(String) to restore a copy.
 */
package com.bx.bx_brand.entity.changeInfo;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MifPersonalInfoClient extends ClientBaseEntity {
    private int dataflag;
    private String authCode;
    private String mifData;
    /**
     * Defaults make getJson usable before any setter: dataflag 1 and empty strings for authCode
     * and mifData.
     */
    public MifPersonalInfoClient() {
        action = "1001004";
        dataflag = 1;
        authCode = "";
        mifData = "";
    }

    public int getDataflag() {
        return dataflag;
    }

    public void setDataflag(int dataflag) {
        if (this.dataflag != dataflag) {
            int dataflag_old = this.dataflag;
            this.dataflag = dataflag;
            triggerAttributeChangeListener("dataflag", dataflag_old, this.dataflag);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        if (this.authCode != authCode) {
            String authCode_old = this.authCode;
            this.authCode = authCode;
            triggerAttributeChangeListener("authCode", authCode_old, this.authCode);
        }
    }

    public String getMifData() {
        return mifData;
    }

    public void setMifData(String mifData) {
        if (this.mifData != mifData) {
            String mifData_old = this.mifData;
            this.mifData = mifData;
            triggerAttributeChangeListener("mifData", mifData_old, this.mifData);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // Empty text means no JSON could be built, so null is returned and there are no request
        // parameters.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            String bxjson = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    // Encoded only when BxDes is enabled; an encoding exception leaves bxjson
                    // null.
                    bxjson = BxDes.getSingleton().encode(jsonString);
                } else
                    bxjson = jsonString;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new HttpParams is built on each call, so the result reflects the fields at the
            // time of the call.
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
            json.put("dataflag", dataflag);
            // Keys are written in camelCase, while parserJson compares lowercased keys, so
            // "authCode" and "mifData" still round-trip.
            json.put("authCode", authCode);
            json.put("mifData", mifData);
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
                for (Iterator<?> it = json.keys(); it.hasNext();) {
                    key = it.next().toString();
                    // A JSON null leaves the field as it was instead of storing the text "null".
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Lowercasing the key lets "authCode", "AUTHCODE" or " authcode " all set
                    // authCode, and a dataflag of "3" or 3 becomes 3 through parseInt. Fields
                    // change directly, without firing the listener.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = obj.toString();
                    }
                    if (TextUtils.equals(key, "dataflag")) {
                        this.dataflag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "authcode")) {
                        this.authCode = obj.toString();
                    }
                    if (TextUtils.equals(key, "mifdata")) {
                        this.mifData = obj.toString();
                    }
                }
                // Reached after the last key; keys not listed above are ignored and still count as
                // success.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }
}
