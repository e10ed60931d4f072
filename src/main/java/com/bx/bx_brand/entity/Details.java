/*
 * A plain name/value pair used as one row of a detail list; both fields start null and have no
 * checks.
 */
package com.bx.bx_brand.entity;

/**
 * 详情的一行：名称和值
 */
public class Details {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
