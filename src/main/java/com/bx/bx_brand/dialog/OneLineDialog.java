/*
 * Shows a single-level picker as a list dialog and hands the chosen string back through the
 * getSelectData callback. The constructor stores the strings, the context and the callback, and it
 * selects the layout that holds lvProvince. show first calls BaseDialog.show, then sizes and
 * positions the window against the display, finds the list view in the window and fills it through
 * a fresh DialogDataAdapter. A row tap passes that row's string to the callback and then dismisses
 * the dialog.
 */
package com.bx.bx_brand.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.bx_brand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 1级选择地址dialog
 */
public final class OneLineDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    private Context context;
    private List<String> list;
    @Bind(R.id.lvProvince)
    ListView lvProvince;
    private DialogDataAdapter oneadapter;
    private getSelectData selectCallback;
    public OneLineDialog(Context context, List<String> list, getSelectData selectCallback) {
        super(context);
        // Picks the layout that contains lvProvince, which show later looks up inside the dialog
        // window.
        layoutRid = R.layout.ui_select_district_oneline;
        this.list = new ArrayList<>();
        this.list=list;
        this.context=context;
        this.selectCallback=selectCallback;
    }

    @Override
    public void show() {
        // Runs first, because the window used below comes from the dialog field that the base
        // class shows.
        super.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The window spans the full display width. For a display 1920 pixels tall, y is 1920 - 640
        // = 1280 and the height is 384.
        params.width = wm.getDefaultDisplay().getWidth();
        params.y = wm.getDefaultDisplay().getHeight() - (wm.getDefaultDisplay().getHeight()) / 3;
        params.height = wm.getDefaultDisplay().getHeight() / 5;
        window.setAttributes(params);
        // The list view is looked up directly in the window here, so it does not depend on the
        // binder having run.
        lvProvince= window.findViewById(R.id.lvProvince);
        oneadapter = new DialogDataAdapter(context, new ArrayList<String>());
        lvProvince.setAdapter(oneadapter);
        // Passing the strings through setData also resets any highlight to -1.
        oneadapter.setData(list);
        lvProvince.setOnItemClickListener(this);
        lvProvince.setSelection(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback receives the chosen string before the dialog closes; the position indexes
        // the same list that was given to the adapter.
        selectCallback.getSelectData(list.get(position));
        dialog.dismiss();
    }

    /**
     * Single-method callback that receives the chosen string.
     */
    public static interface getSelectData{
        void getSelectData(String select);
    }
}
