/*
 * Parses the mark-list response: status and message start at default values and are replaced by
 * the matching response keys. Each element of a "results" array becomes a MarkInfo, which fills
 * itself through its own parserJson, and is appended to the results list. The string form of
 * parserJson parses the text and hands the object to the object form.
 */
package com.bx.bx_brand.entity.getmark;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取标记响应数据类
 */
public class GetMarkListService  extends ServiceBaseEntity{

    /**
     * Starts as an empty list; parserJson appends to whichever list is held at that moment,
     * including one passed to setResults.
     */
    private List<MarkInfo> results=new ArrayList<MarkInfo>();

    public GetMarkListService(){
        // These defaults remain when the response lacks the keys or sends them as JSON null.
        this.status="4003002";
        this.message="获取失败";
    }

    public List<MarkInfo> getResults() {
        return results;
    }

    public void setResults(List<MarkInfo> results) {
        // Only a different list reference notifies listeners; items added by parserJson fire no
        // notification.
        if (this.results != results) {
            List<MarkInfo> oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", oldValue, this.results);
        }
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
            // Loop variables are declared once and reused for every array element.
            JSONArray jas=null;
            JSONObject joi=null;
            MarkInfo citem=null;
            int count=0,index=0;
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if(!json.isNull(key)) {
                        Object value=json.get(key);
                        if (value==null) {
                            continue;
                        }
                        // Keys are trimmed and lower-cased, so "Results" is treated like
                        // "results".
                        String keystr=key.trim().toLowerCase();
                        if (TextUtils.equals(keystr, "status")) {
                            status = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "message")) {
                            message = value.toString();
                            continue;
                        }
                        if (TextUtils.equals(keystr, "results")) {
                            // A "results" value that is not an array, such as an object or a
                            // string, is ignored and does not make parsing fail.
                            if(value instanceof JSONArray){
                                jas=(JSONArray)value;
                                count=jas.length();
                                for(index=0;index<count;index++){
                                    // getJSONObject throws JSONException when an element is not an
                                    // object; the method then returns false, and items added
                                    // before that element stay in the list.
                                    joi=jas.getJSONObject(index);
                                    citem=new MarkInfo();
                                    citem.parserJson(joi);
                                    // Items are appended, not replaced: parsing a 10-element
                                    // response and then a 5-element one into the same instance
                                    // leaves 15 items.
                                    results.add(citem);
                                }
                            }
                            continue;
                        }
                    }
                }
                // True once all keys are read, even when no "results" key was present.
                result = true;
            } catch (JSONException e) {
                result=false;
            }
        }
        return result;
    }
}
