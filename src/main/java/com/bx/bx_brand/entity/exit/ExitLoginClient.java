/*
 * Builds the logout request: it holds an action code and the user's auth code, puts both into a
 * JSON object, turns that into a string, and wraps the string in an HTTP parameter set under the
 * single key "bxjson". The string is first passed through the BxDes singleton's encode when that
 * singleton reports it is enabled. The same two fields can be filled back from JSON, with keys
 * matched after trimming and lower-casing. getHttpParams reads the fields when it is called, so
 * the setters must run before it.
 */
package com.bx.bx_brand.entity.exit;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退出登录请求数据类
 */
public class ExitLoginClient extends ClientBaseEntity{
    /**
     * 用户验证码
     */
    private String authCode = "";

    public ExitLoginClient() {
        // Action code sent with every request from this class; parserJson overwrites it when the
        // input carries an "action" key.
        this.action = "1001005";
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        // Listeners get the old and new value only when the stored reference differs, so passing
        // the same string instance again fires nothing.
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }



    @Override
    public HttpParams getHttpParams() {
        String jsonString=getJsonString();
        // An empty string means getJson or serializing failed, so callers get null instead of a
        // parameter set and must check for it.
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        else{
            String bxjson=null;
            try{
                // The enable flag is read on every call, so the singleton can switch between
                // encoded and plain payloads at run time without touching this class.
                if(BxDes.getSingleton().isEnable()){
                    bxjson=BxDes.getSingleton().encode(jsonString);
                }
                else{
                    bxjson=jsonString;
                }

            }
            catch (Exception e){
                // If encoding throws, bxjson stays null and a parameter set holding a null "bxjson"
                // value is still returned.
                e.printStackTrace();
            }
            HttpParams httpParams=new HttpParams();
            // The whole request travels as one field; with encoding off,
            // {"action":"1001005","authCode":"abc"} is sent as that exact text under "bxjson".
            httpParams.put("bxjson",bxjson);
            return httpParams;
        }
    }



    @Override
    public String getJsonString() {
        String jsonString="";
        try{
            JSONObject json=getJson();
            if(json==null){
                jsonString="";
            }
            else{
                jsonString=json.toString();
            }
        }
        catch (Exception e){
            // Any failure during serializing collapses to the empty string, which getHttpParams
            // then turns into a null result.
            jsonString="";
        }
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json=null;
        try {
            json=new JSONObject();
            // Both keys are always written, even when authCode is still empty.
            json.put("action",action);
            json.put("authCode",authCode);
        } catch (JSONException e) {
            // Null tells getJsonString that the object could not be built.
            json=null;
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        // Null or empty input returns false without changing any field, and text that is not valid
        // JSON returns false as well.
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
                    // JSON null values are skipped, so {"authCode":null} leaves the current auth
                    // code as it was.
                    if(!json.isNull(key)) {
                        Object value=json.get(key);
                        if (value==null) {
                            continue;
                        }
                        // Trimming and lower-casing make " AuthCode " and "authcode" both match;
                        // keys other than the two below are ignored.
                        String keystr=key.trim().toLowerCase();
                        if (TextUtils.equals(keystr, "action")) {
                            action = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "authcode")) {
                            // toString keeps values that are not strings, so a number 42 is stored
                            // as "42".
                            authCode = value.toString();
                            continue;
                        }
                    }
                }
                // True once every key has been read, even if neither known key was present.
                result = true;
            } catch (JSONException e) {
                result=false;
            }
        }
        return result;
    }
}
