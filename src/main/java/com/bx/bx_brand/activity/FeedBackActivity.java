/*
 * Collects free-text feedback and posts it with the login auth code when the title bar's OK
 * button, relabeled here, is tapped.
 */
package com.bx.bx_brand.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.entity.feedback.FeedbackClient;
import com.bx.bx_brand.entity.feedback.FeedbackService;
import com.bx.bx_brand.util.MyApplication;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.bx_brand.util.MyHttpConfig;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @Bind(R.id.et_feedback)
    EditText mEtFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("意见反馈");
        // The shared title-bar OK button doubles as the submit button; widgetClick routes its id
        // to submit.
        tvOk.setText("提交");
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Trimmed first, so input of only spaces counts as empty and is rejected before any
        // request.
        String content = mEtFeedback.getText().toString().trim();
        if ("".equals(content)) {
            showMessage("请输入您的意见");
            return;
        }
        // A new client entity per submit, carrying the auth code read at tap time.
        FeedbackClient feedbackClient = new FeedbackClient();
        feedbackClient.setAuthCode(app.getLoginState().getAuthCode());
        feedbackClient.setContent(content);
        MyBxHttp.getBXhttp().post(MyHttpConfig.infoUrl, feedbackClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                FeedbackService feedbackService = Parser.getSingleton().getParserServiceEntity(FeedbackService.class, t);
                if (feedbackService != null) {
                    // Status "2001006" shows the server message and closes the screen.
                    if (feedbackService.getStatus().equals("2001006")) {
                        showMessage(feedbackService.getMessage());
                        finish();
                    } else if (feedbackService.getStatus().equals("3100002")) {
                        // Status "3100002" goes to MyApplication.loginState; the activity stays
                        // open with the typed text intact.
                        MyApplication.loginState(FeedBackActivity.this, feedbackService);
                    } else {
                        // Other statuses show the message and leave the screen open.
                        showMessage(feedbackService.getMessage());
                    }
                }
            }
        });
    }
}
