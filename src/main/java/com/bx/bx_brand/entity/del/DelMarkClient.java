/*
 * Builds a request carrying action, an authCode and a list of mark ids, and turns it into HTTP
 * parameters. getJson places the list as a JSON array next to the two strings, and getJsonString
 * renders the object as text. getHttpParams puts that text under "bxjson", encoded with BxDes when
 * the singleton is enabled. parserJson reads the same shape back, rebuilding the id list from a
 * JSON array. Setters report changes through triggerAttributeChangeListener, but changes made
 * through the list returned by getMarkid do not.
 */
package com.bx.bx_brand.entity.del;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 批量删除麦克卡
 */

public class DelMarkClient extends ClientBaseEntity {
    private String authCode;
    /**
     * Starts as an empty ArrayList, so getJson sends "markid":[] when no ids are set.
     */
    private List<String> markid;

    public DelMarkClient() {
        action = "1003004";
        authCode = "";
        markid = new ArrayList<String>();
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

    /**
     * Returns the held list itself, so adding ids to it changes the next request without calling
     * setMarkid.
     */
    public List<String> getMarkid() {
        return markid;
    }

    public void setMarkid(List<String> markid) {
        // A different list object fires the listener; passing the same list again after editing it
        // does not.
        if (this.markid != markid) {
            List<String> markid_old = this.markid;
            this.markid = markid;
            triggerAttributeChangeListener("markid", markid_old, this.markid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // Empty text means getJson gave null or rendering failed; callers then get null instead of
        // parameters.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            String bxjson = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    bxjson = BxDes.getSingleton().encode(jsonString);
                } else
                    bxjson = jsonString;
            } catch (Exception e) {
                // On encode failure bxjson stays null but is still put under "bxjson".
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
            // Any exception while building or rendering also yields "", the value getHttpParams
            // treats as nothing to send.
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
            json.put("authCode", authCode);
            // Sent as a JSON array, the form parserJson reads back.
            json.put("markid",new JSONArray(markid));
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
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased, so the "authCode" written by getJson
                    // matches "authcode", and {"markid":["7","9"]} gives a list holding "7" and
                    // "9".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = obj.toString();
                    }
                    if (TextUtils.equals(key, "authcode")) {
                        this.authCode = obj.toString();
                    }
                    // A markid that is not an array, such as a single string, is ignored and the
                    // old list stays.
                    if (TextUtils.equals(key, "markid") && obj instanceof JSONArray) {
                        JSONArray jas = (JSONArray) obj;
                        // Replaces the ids held before, as the other fields are replaced.
                        this.markid = new ArrayList<String>();
                        for (int i = 0; i < jas.length(); i++) {
                            // getString throws for a null element, which fails the whole parse.
                            this.markid.add(jas.getString(i));
                        }
                    }
                }
                // Reached when all keys are read; a JSONException thrown by get leaves success
                // false.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }
}
