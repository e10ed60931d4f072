/*
 * Builds the request for a page of marks from an action code, a page number and the user's auth
 * code. getJson places the three into a JSON object, getJsonString serializes it, and
 * getHttpParams sends that text under the key "bxjson", first encoding it through the BxDes
 * singleton when that singleton is enabled. parserJson fills the fields back from JSON with
 * trimmed, lower-cased key matching. The fields are read when getHttpParams is called, so the
 * setters must run before it.
 */
package com.bx.bx_brand.entity.getmark;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取标记请求数据类
 */
public class GetMarkListClient  extends ClientBaseEntity{

    /**
     * Page number starts at 1; the setter stores any int it is given as is.
     */
    private int pages=1;
    private String authCode="";

    public GetMarkListClient(){
        // Action code sent with every request from this class; parserJson overwrites it when the
        // input has an "action" key.
        this.action="1003002";
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        // ints compare by value, so the listener fires only when the page number actually changes.
        if (this.pages != pages) {
            int oldValue = this.pages;
            this.pages = pages;
            this.triggerAttributeChangeListener("pages", oldValue, this.pages);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        // Strings compare by reference here, so only a different instance notifies listeners.
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString=getJsonString();
        // Empty text means the JSON could not be built, so callers get null instead of parameters.
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        else{
            String bxjson=null;
            try{
                // The enable flag is read on every call, so encoding follows the singleton's
                // current state.
                if(BxDes.getSingleton().isEnable()){
                    bxjson=BxDes.getSingleton().encode(jsonString);
                }
                else{
                    bxjson=jsonString;
                }

            }
            catch (Exception e){
                e.printStackTrace();
            }
            HttpParams httpParams=new HttpParams();
            // The whole request is one field; with encoding off it is text such as
            // {"action":"1003002","pages":2,"authCode":"a"}.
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
            // Any failure collapses to the empty string, which getHttpParams turns into a null
            // result.
            jsonString="";
        }
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json=null;
        try {
            json=new JSONObject();
            json.put("action",action);
            // pages is written as a JSON number, not a quoted string.
            json.put("pages",pages);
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
        // Null or empty input returns false without changing fields, and text that is not valid
        // JSON returns false too.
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
                    // JSON null values are skipped, so {"pages":null} keeps the current page.
                    if(!json.isNull(key)) {
                        Object value=json.get(key);
                        if (value==null) {
                            continue;
                        }
                        // Keys are trimmed and lower-cased, so "AuthCode" matches "authcode";
                        // others are ignored.
                        String keystr=key.trim().toLowerCase();
                        if (TextUtils.equals(keystr, "action")) {
                            action = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "pages")) {
                            // The value is turned into text before parsing, so both 3 and "3" give
                            // page 3.
                            pages = Integer.parseInt(value.toString());
                            continue;
                        }
                        if (TextUtils.equals(keystr, "authcode")) {
                            authCode = value.toString();
                            continue;
                        }
                    }
                }
                // True once every key is read, even when none of them matched.
                result = true;
            } catch (JSONException e) {
                result=false;
            }
        }
        return result;
    }
}
