/*
 * Runs the settings screen. Two rows open a web page from links held in the login state, one row
 * opens feedback, and the logout row opens a confirmation dialog whose confirm button posts a
 * logout request. initWidget makes this activity the click listener of the four rows, and
 * widgetClick routes clicks by view id, including the dialog's cancel and confirm buttons. A
 * logout reply with status 2001005 clears the stored auth code, starts MainActivity and finishes
 * this screen.
 */
package com.bx.bx_brand.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.dialog.ExitDialog;
import com.bx.bx_brand.entity.exit.ExitLoginClient;
import com.bx.bx_brand.entity.exit.ExitLoginService;
import com.bx.bx_brand.util.MyApplication;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.facebook.drawee.view.SimpleDraweeView;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.iv_logo)
    SimpleDraweeView mIvLogo;
    @Bind(R.id.tv_exit)
    TextView mTvExit;
    @Bind(R.id.tv_yonghuxieyi)
    TextView mTvYongHuXieYi;
    @Bind(R.id.tv_yinsishengming)
    TextView mTvYinSiShengMing;
    @Bind(R.id.tv_yijianfankui)
    TextView mTvYiJianFanKui;

    Intent intent;
    /**
     * Holds the latest dialog built by showExitDialog; dismiss allows it to be null when no dialog
     * has been shown yet.
     */
    ExitDialog exitDialog;
    TextView cancel;
    TextView ok;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("设置");
        mTvExit.setOnClickListener(this);
        mTvYongHuXieYi.setOnClickListener(this);
        mTvYinSiShengMing.setOnClickListener(this);
        mTvYiJianFanKui.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_yonghuxieyi://用户协议
                intent = new Intent(SettingActivity.this, MyWebViewActivity.class);
                // Web rows hand the page address and the header text to MyWebViewActivity as the
                // "url" and "title" extras.
                intent.putExtra("url", app.getLoginState().getAgreement());
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.tv_yinsishengming://隐私声明
                intent = new Intent(SettingActivity.this, MyWebViewActivity.class);
                intent.putExtra("url", app.getLoginState().getStatement());
                intent.putExtra("title", "用户须知");
                startActivity(intent);
                break;
            case R.id.tv_yijianfankui://意见反馈
                startActivity(new Intent(SettingActivity.this, FeedBackActivity.class));
                break;
            case R.id.tv_exit:
                showExitDialog();
                break;
            case R.id.tv_cancel: {
                dismiss();
            }
            break;
            // Confirm closes the dialog first, then starts the logout request; the screen itself
            // stays until the reply arrives.
            case R.id.tv_ok: {
                dismiss();
                exit();
            }
            break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 关闭dialog
     */
    private void dismiss() {
        if (exitDialog != null)
            exitDialog.dismiss();
    }

    /**
     * 退出登录
     */
    private void showExitDialog() {
        // A fresh dialog is built on each tap, replacing the reference that dismiss uses.
        exitDialog = new ExitDialog(this);
        exitDialog.show();
        // The window is read after show(), and the edited attributes only take effect once they
        // are written back with setAttributes.
        Window window = exitDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        // Width spans the whole display and y is half its height: on a 1080x1920 display
        // params.width is 1080 and params.y is 960.
        params.width = wm.getDefaultDisplay().getWidth();
        params.y = wm.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(params);
        // The dialog's two buttons get this activity as listener, so their taps share the screen's
        // click handling.
        cancel = exitDialog.findViewById(R.id.tv_cancel);
        ok = exitDialog.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    private void exit() {
        String url = "https://api.example:8084/mark_service/userAction/service.do";
        ExitLoginClient exitLoginClient = new ExitLoginClient();
        exitLoginClient.setAuthCode(app.getLoginState().getAuthCode());
        final Parser parser = Parser.getSingleton();
        // 请求成功，回调
        final HttpCallBack httpCall = new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A reply the parser cannot map gives null and is ignored, and statuses other than
                // the two below also change nothing.
                ExitLoginService exitLoginService = parser.getParserServiceEntity(ExitLoginService.class, t);
                if (exitLoginService != null) {
                    Log.v("exit", exitLoginService.getStatus());
                    if (exitLoginService.getStatus().equals("2001005")) {
                        // 回到首页
                        startActivity(new Intent(SettingActivity.this, MainActivity.class));
                        // The auth code is blanked after MainActivity is started, and this screen
                        // then finishes.
                        app.getLoginState().setAuthCode("");
                        SettingActivity.this.finish();
                    } else if (exitLoginService.getStatus().equals("3100002")) {
                        // Status 3100002 hands the parsed reply to MyApplication.loginState, with
                        // this activity as the context.
                        MyApplication.loginState(SettingActivity.this, exitLoginService);
                    }
                }

            }

        };
        MyBxHttp.getBXhttp().post(url, exitLoginClient.getHttpParams(), httpCall);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
