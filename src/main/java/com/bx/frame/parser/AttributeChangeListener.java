/*
 * Callback told the name, old value and new value of a changed entity attribute.
 */
package com.bx.frame.parser;

/**
 * 实体属性变化监听
 */
public interface AttributeChangeListener {
    void onAttributeChange(String name, Object oldValue, Object newValue);
}
