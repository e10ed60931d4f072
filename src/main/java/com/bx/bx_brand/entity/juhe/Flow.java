/*
 * Holds one flow entry as three strings, flowName, flowDate and code, each starting empty.
 * parserJson(String) turns text into a JSONObject and defers to parserJson(JSONObject). That
 * method copies the matching keys straight into the fields, case-insensitively and without calling
 * the setters, so no change listener fires during a load. Only the setters report changes.
 */
package com.bx.bx_brand.entity.juhe;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Flow extends ServiceBaseEntity{

    public String getFlowDate() {
        return flowDate;
    }

    /**
     * The reference test means an equal but separate String still counts as a change. The listener
     * receives the attribute name, the old value and the new value after the field has been
     * updated.
     */
    public void setFlowDate(String flowDate) {
        if (this.flowDate!=flowDate){
            String oldValue = this.flowDate;
            this.flowDate = flowDate;
            triggerAttributeChangeListener("flowDate", oldValue, this.flowDate);
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        if (this.code!=code){
            String oldValue = this.code;
            this.code = code;
            triggerAttributeChangeListener("code", oldValue, this.code);
        }
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        if (this.flowName!=flowName){
            String oldValue = this.flowName;
            this.flowName = flowName;
            triggerAttributeChangeListener("flowName", oldValue, this.flowName);
        }
    }

    private String flowDate;
    private String code;
    private String flowName;

    public Flow(){
        flowDate = "";
        code = "";
        flowName = "";
    }

    /**
     * Null or empty text returns false. Malformed text is logged through printStackTrace and also
     * returns false, leaving the fields untouched.
     */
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
                // Skipping JSON null keeps the previous value: {"code": null} leaves code as "" on
                // a fresh object rather than storing "null".
                if (!json.isNull(key)) {
                    Object value = json.get(key);
                    if (value != null) {
                        // Keys are trimmed and lowercased before matching, so "FlowName" and "
                        // flowname " both fill flowName; the literals below are therefore lower
                        // case.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "flowname")) {
                            flowName = value.toString();
                        }
                        if (TextUtils.equals(key, "flowdate")) {
                            flowDate = value.toString();
                        }
                        if (TextUtils.equals(key, "code")) {
                            code = value.toString();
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
