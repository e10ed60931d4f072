/*
 * Empty subclass of the Umeng WeChat callback activity, taking all its behaviour from it.
 */
package com.bx.bx_brand.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
