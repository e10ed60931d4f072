/*
 * Shows the page at the "url" extra in an embedded WebView, titled with the "title" extra, with
 * the title bar's OK button hidden.
 */
package com.bx.bx_brand.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;

/**
 * 网页：显示传入的url，标题为传入的title
 */
public class MyWebViewActivity extends BaseActivity {
    @Bind(R.id.webview)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_web);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getIntent().getStringExtra("title"));
        tvOk.setVisibility(View.GONE);
        // Setting a default WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
