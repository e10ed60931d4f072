package com.bx.frame.http;

/**
 * 请求回调，在主线程执行
 */
public abstract class HttpCallBack {

    /**
     * Both callbacks do nothing by default, so a caller overrides only what it needs.
     */
    public void onSuccess(String t) {
    }

    /**
     * errorNo is the HTTP code, or -1 when the request could not be made.
     */
    public void onFailure(int errorNo, String strMsg) {
    }
}
