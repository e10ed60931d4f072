/*
 * Builds the feedback request from an action code, the user's auth code and the feedback text.
 * getJson puts all three into a JSON object, getJsonString turns that into text, and getHttpParams
 * wraps the text under the key "bxjson", first encoding it through the BxDes singleton when that
 * singleton is enabled. parserJson fills the same fields back from JSON with keys matched after
 * trimming and lower-casing. The setters must run before getHttpParams, which reads the fields
 * when it is called.
 */
package com.bx.bx_brand.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈请求数据类
 */
public class FeedbackClient extends ClientBaseEntity{

    /**
     * Both fields start empty, so an unset field is still sent as an empty string and never as
     * JSON null.
     */
    private String authCode="";
    private String content="";

    public FeedbackClient(){
        // Action code sent with every request from this class; parserJson overwrites it when the
        // input has an "action" key.
        this.action="1001006";
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        // Listeners are told only when the stored reference changes, so setting the same string
        // instance twice fires once.
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Same rule as setAuthCode: old and new values go to the listener only when the reference
        // differs.
        if (this.content != content) {
            String oldValue = this.content;
            this.content = content;
            this.triggerAttributeChangeListener("content", oldValue, this.content);
        }
    }




    @Override
    public HttpParams getHttpParams() {
        String jsonString=getJsonString();
        // Empty text means the JSON could not be built, so null is returned instead of a parameter
        // set.
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        else{
            String bxjson=null;
            try{
                // The enable flag is checked on every call, so whether the payload is encoded
                // follows the singleton's current state.
                if(BxDes.getSingleton().isEnable()){
                    bxjson=BxDes.getSingleton().encode(jsonString);
                }
                else{
                    bxjson=jsonString;
                }

            }
            catch (Exception e){
                // On a failed encode, bxjson is still null when it is put into the parameters
                // below.
                e.printStackTrace();
            }
            HttpParams httpParams=new HttpParams();
            // The whole request travels as one field, for example
            // {"action":"1001006","authCode":"a","content":"hi"} as plain text when encoding is
            // off.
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
            // All three keys are always written, even when authCode or content is empty.
            json.put("action",action);
            json.put("authCode",authCode);
            json.put("content",content);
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
                    // JSON null values are skipped, so {"content":null} keeps the current content.
                    if(!json.isNull(key)) {
                        Object value=json.get(key);
                        if (value==null) {
                            continue;
                        }
                        // Trimming and lower-casing make " AuthCode " match "authcode"; keys not
                        // listed below are ignored.
                        String keystr=key.trim().toLowerCase();
                        if (TextUtils.equals(keystr, "action")) {
                            action = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "authcode")) {
                            authCode = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "content")) {
                            // toString turns values that are not strings into text, so a number 5
                            // becomes "5".
                            content = value.toString();
                            continue;
                        }
                    }
                }
                // True once all keys are read, even when none of them matched.
                result = true;
            } catch (JSONException e) {
                result=false;
            }
        }
        return result;
    }
}
