/*
 * Contract for a dialog that shows an adapter-backed list, reports button clicks and carries a
 * title.
 */
package com.bx.bx_brand.dialog;

import android.widget.Adapter;

public interface IDialog {
    void show();
    void setAdapter(Adapter adapter);
    void setOnClickDialogListener(OnClickDialogListener listener);
    void setTitle(String title);
    String getTitle();

}
