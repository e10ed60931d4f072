/*
 * Callback with separate confirm and cancel methods, each receiving the dialog that was clicked.
 */
package com.bx.bx_brand.dialog;

public interface OnClickDialogListener {
    void okClick(BaseDialog baseDialog);
    void cancleClick(BaseDialog baseDialog);
}
