/*
 * Stand-in for Umeng's WeChat sign-in/share callback activity (a sign-in service that is not
 * served): a plain Activity that handles nothing.
 */
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
