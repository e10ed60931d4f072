/*
 * Mutable holder for three int values, set together by the constructor and then read or changed
 * one at a time through getters and setters.
 */
package com.bx.bx_brand.dialog;

public class MyClickNum {
private int clickone;
    private int clicktwo;
    private int clickthree;

    public MyClickNum(int clickone, int clicktwo, int clickthree) {
        this.clickone = clickone;
        this.clicktwo = clicktwo;
        this.clickthree = clickthree;
    }

    public int getClickone() {
        return clickone;
    }

    public void setClickone(int clickone) {
        this.clickone = clickone;
    }

    public int getClicktwo() {
        return clicktwo;
    }

    public void setClicktwo(int clicktwo) {
        this.clicktwo = clicktwo;
    }

    public int getClickthree() {
        return clickthree;
    }

    public void setClickthree(int clickthree) {
        this.clickthree = clickthree;
    }
}
