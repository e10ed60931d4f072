/*
 * Parses a response envelope of error_code, reason and a result object into a code string, a
 * reason string and a DetailResult. parserJson(String) builds a JSONObject and hands it to
 * parserJson(JSONObject). That method copies the two strings and passes a result object to the
 * DetailResult made in the constructor, which in turn fills its MarkInfo. Fields are written
 * directly, so only the setters raise change events.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JuheDetailService extends ServiceBaseEntity{

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        if (this.code!=code){
            String oldValue = this.code;
            this.code = code;
            // The listener is given the JSON key name "error_code" rather than the field name
            // code.
            triggerAttributeChangeListener("error_code", oldValue, this.code);
        }
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        if (this.reason!=reason){
            String oldValue = this.reason;
            this.reason = reason;
            triggerAttributeChangeListener("reason", oldValue, this.reason);
        }
    }

    public DetailResult getResult() {
        return result;
    }

    public void setResult(DetailResult result) {
        if (this.result!=result){
            Object oldObj = this.result;
            this.result = result;
            triggerAttributeChangeListener("result", oldObj, this.result);
        }
    }

    private String code;
    private String reason;
    private DetailResult result;

    /**
     * These defaults remain whenever the response omits error_code or reason, or carries them as
     * null. Such a response still reads as code "400" with the preset reason.
     */
    public JuheDetailService(){
        code = "400";
        reason = "登录失败";
        result = new DetailResult();
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean bFlag = false;
        if (!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                bFlag = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bFlag;
    }


    @Override
    public boolean parserJson(JSONObject json) {
        boolean bFlag = false;
        if (json == null) {
            return bFlag;
        }
        try {
            bFlag = true;
            for (Iterator iterator = json.keys(); iterator.hasNext();) {
                String key = iterator.next().toString();
                if (!json.isNull(key)) {
                    Object value = json.get(key);
                    if (value != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "error_code")) {
                            code = value.toString();
                        }
                        if (TextUtils.equals(key, "reason")) {
                            reason = value.toString();
                        }
                        if (TextUtils.equals(key, "result")) {
                            // The nested parse's return value is ignored. A result that is not a
                            // JSON object leaves the DetailResult as it was constructed.
                            if (value instanceof JSONObject){
                                this.result.parserJson((JSONObject)value);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            bFlag = false;
        }
        return bFlag;
    }

}
