/*
 * Builds the request for action 1003003 from an authCode, and can read the same two fields back
 * from JSON. getHttpParams calls getJsonString, which calls getJson. The resulting JSON text is
 * passed through BxDes when that singleton is enabled, then sent as the single parameter bxjson.
 * The two parserJson overloads run the other way: the String form parses text and hands it to the
 * JSONObject form, which overwrites action and authCode from matching keys.
 */
package com.bx.bx_brand.entity.searchPatent;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchMarkListClient extends ClientBaseEntity {

    /**
     * Starts as an empty string and is sent under the key authCode by getJson.
     */
    private String authCode;

    public SearchMarkListClient() {
        super();
        action = "1003003";
        authCode = "";
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        // The comparison is by reference, so the listener fires whenever a different String object
        // is passed, even one with the same text.
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams ret = null;
        String jsonString = getJsonString();
        // getJsonString yields an empty string when building the JSON fails, so in that case no
        // parameters are returned.
        if (TextUtils.isEmpty(jsonString)) {
            ret = null;
        } else {
            String bxjson = null;

            try {
                // If isEnable or encode throws, the stack trace is printed and bxjson stays null,
                // and that null is still put under bxjson.
                if (BxDes.getSingleton().isEnable()) {
                    bxjson = BxDes.getSingleton().encode(jsonString);
                } else {
                    bxjson = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ret = new HttpParams();
            ret.put("bxjson", bxjson);
        }
        return ret;
    }

    @Override
    public String getJsonString() {
        String ret = "";
        try {
            JSONObject json = getJson();
            // Any exception here is swallowed, leaving the empty string that getHttpParams treats
            // as having nothing to send.
            ret = json == null ? "" : json.toString();
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            // The key is written as authCode, and parserJson lowercases keys before matching, so
            // the output of this method parses back into the same fields.
            json.put("authCode", authCode);

        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Null or empty text returns false without parsing; text that is not a JSON object
                // prints its stack trace and returns false.
                ret = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                ret = false;
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        try {
            if (null != json) {
                // Each key is trimmed and lowercased before matching, so " AUTHCODE " sets
                // authCode; other keys are ignored, and keys holding JSON null leave the field
                // unchanged.
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!json.isNull(key)) {
                        Object obj = json.get(key);
                        if (null != obj) {
                            String lowerKey = key.trim().toLowerCase();
                            if (TextUtils.equals(lowerKey, "action")) {
                                action = obj.toString();
                            }

                            if (TextUtils.equals(lowerKey, "authcode")) {
                                authCode = obj.toString();
                            }

                        }
                    }
                }
                // True means the object was non-null and walked without error, not that a known
                // key was present; a swallowed JSONException returns false but keeps fields
                // already assigned.
                ret = true;
            }
        } catch (JSONException e) {

        }
        return ret;
    }

}
