/*
 * Uses the same envelope shape as the detail service: error_code and reason become strings, and an
 * object under result is parsed into the SearchResult created in the constructor.
 * parserJson(String) turns text into a JSONObject and passes it to parserJson(JSONObject), which
 * writes the fields directly without firing listeners. Only the setters notify.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JuheSearchService extends ServiceBaseEntity{

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        if (this.code!=code){
            String oldValue = this.code;
            this.code = code;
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

    public SearchResult getResults() {
        return results;
    }

    /**
     * The field is named results, but the listener is told "result", matching the JSON key;
     * setCode likewise reports "error_code".
     */
    public void setResults(SearchResult results) {
        if (this.results!=results){
            SearchResult oldObj = this.results;
            this.results = results;
            triggerAttributeChangeListener("result", oldObj, this.results);
        }
    }

    private String code;
    private String reason;
    private SearchResult results;

    /**
     * The defaults survive a response that lacks error_code or reason, so callers see "400" and
     * the preset reason unless the response supplies its own values.
     */
    public JuheSearchService(){
        code = "400";
        reason = "登录失败";
        results = new SearchResult();
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean bFlag = false;
        // Empty text or a JSON syntax error returns false, with every field keeping its previous
        // value.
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
                            if (value instanceof JSONObject){
                                // The SearchResult is filled in place, so a reference taken
                                // earlier from getResults() sees the parsed data. Its own success
                                // flag is discarded.
                                this.results.parserJson((JSONObject)value);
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
