/*
 * Builds a fresh title-less Dialog from layoutRid on each show, pins its window to the top, binds
 * the subclass's annotated views to it and shows it; layoutRid must be set before show is called.
 */
package com.bx.bx_brand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * 对话框基类：子类设置layoutRid，show时创建并绑定view
 */
public class BaseDialog {
    protected Context mContext;
    protected int layoutRid;
    protected Dialog dialog;

    public BaseDialog(Context context) {
        mContext = context;
    }

    public void show() {
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRid);
        // Subclasses place the window by its top edge.
        dialog.getWindow().setGravity(Gravity.TOP);
        ButterKnife.bind(this, dialog);
        dialog.show();
    }
}
