/*
 * Base for the app's screens. It records the shared application object, registers the activity
 * with MyApplication, wires the title bar's confirm and back views, and offers a title setter, a
 * message hook and a centered custom toast. Subclasses override setRootView to set their layout
 * and handleMsg to react to messages posted to mHandler.
 */
package com.bx.bx_brand.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bx.bx_brand.R;
import com.bx.bx_brand.util.MyApplication;
import com.bx.frame.BxBaseActivity;
import com.bx.frame.utils.FontUtils;

public class BaseActivity extends BxBaseActivity {
    protected BaseHandler mHandler;
    /**
     * Static, so it is shared by all screens. Each onCreate reassigns it before super.onCreate, so
     * it is already set while the framework's creation runs.
     */
    protected static MyApplication app;

    @Bind(R.id.tv_ok)
    public TextView tvOk;
    @Bind(R.id.tv_title)
    public TextView tvTitle;
    @Bind(R.id.img_back)
    public ImageView imgBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        app = MyApplication.get(this);
        super.onCreate(savedInstanceState);
        mHandler = new BaseHandler();
        MyApplication.add(BaseActivity.this);
    }

    @Override
    public void setRootView() {
    }

    public class BaseHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Forwards each message to handleMsg, so subclasses override that method instead of
            // subclassing the handler.
            handleMsg(msg);
        }
    }

    @Override
    public void initData() {
        super.initData();
        MyApplication.add(BaseActivity.this);
    }

    public void setTitle(String title) {
        // Requires tvTitle to be bound already, or it throws a NullPointerException.
        tvTitle.setText(title);
    }

    @Override
    public void initWidget() {
        tvOk.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }



    public void handleMsg(Message msg) {

        switch (msg.what) {

            default:
                break;
        }
    }



    public void showMessage(String txt) {
        LayoutInflater lInflater = LayoutInflater.from(this);
        // Inflates ui_toast without a parent, applies FontUtils to it and shows it as a short
        // toast in the center of the screen.
        View view = lInflater.inflate(R.layout.ui_toast, null);
        FontUtils.logingViewFont(view);
        TextView txtToastContent = view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(txt);

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

}
