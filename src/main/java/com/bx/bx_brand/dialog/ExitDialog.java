/*
 * A title-less dialog whose content is the dialog_exit layout, set up entirely in the constructor.
 */
package com.bx.bx_brand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bx.bx_brand.R;

/**
 * 退出登录确认对话框
 */
public class ExitDialog extends Dialog {

    public ExitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
    }
}
