/*
 * A title-less dialog whose content is the dialog_login layout, set up entirely in the
 * constructor.
 */
package com.bx.bx_brand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bx.bx_brand.R;

/**
 * 登录对话框
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);
    }
}
