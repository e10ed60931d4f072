/*
 * Abstract base for request entities: subclasses set the action code, serialize to JSON and HTTP
 * params, and parse the same JSON back. Attribute changes can be reported to one listener.
 */
package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

/**
 * 请求实体基类
 */
public abstract class ClientBaseEntity {
    /** 请求码 **/
    protected String action;
    private AttributeChangeListener attributeChangeListener;

    public abstract HttpParams getHttpParams();

    public abstract String getJsonString();

    public abstract JSONObject getJson();

    public abstract boolean parserJson(String json);

    public abstract boolean parserJson(JSONObject json);

    /**
     * Holds a single listener; setting another replaces it, and null turns notifications off.
     */
    public void setAttributeChangeListener(AttributeChangeListener listener) {
        attributeChangeListener = listener;
    }

    /**
     * No-op while no listener is set.
     */
    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
        if (attributeChangeListener != null) {
            attributeChangeListener.onAttributeChange(name, oldValue, newValue);
        }
    }
}
