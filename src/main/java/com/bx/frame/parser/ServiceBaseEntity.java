/*
 * Abstract base for reply entities holding a status code and message. Subclasses read their own
 * fields in parserJson(JSONObject), which parserJson(String) calls after turning the text into an
 * object.
 */
package com.bx.frame.parser;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 响应实体基类
 */
public abstract class ServiceBaseEntity {
    /** 状态码 **/
    protected String status;
    /** 提示信息 **/
    protected String message;
    private AttributeChangeListener attributeChangeListener;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean parserJson(String json) {
        boolean ret = false;
        // Null or empty text returns false without parsing. Malformed text such as "{" throws
        // JSONException, is logged and also returns false.
        if (!TextUtils.isEmpty(json)) {
            try {
                ret = parserJson(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public abstract boolean parserJson(JSONObject json);

    /**
     * Single listener, replaced on each call; the trigger does nothing while it is null.
     */
    public void setAttributeChangeListener(AttributeChangeListener listener) {
        attributeChangeListener = listener;
    }

    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
        if (attributeChangeListener != null) {
            attributeChangeListener.onAttributeChange(name, oldValue, newValue);
        }
    }
}
