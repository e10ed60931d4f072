/*
 * Abstract activity that fixes the start-up order for subclasses: set the layout, bind views, load
 * data, then set up widgets. Clicks routed to it go to widgetClick.
 */
package com.bx.frame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 框架基类：setRootView设置布局，绑定view后依次调用initData、initWidget，点击交给widgetClick
 */
public abstract class BxBaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since binding looks up views in the content view installed here.
        setRootView();
        // Binds before initData, which already reads the bound views.
        ButterKnife.bind(this);
        initData();
        initWidget();
    }

    public abstract void setRootView();

    public void initData() {
    }

    public void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        // Subclasses override widgetClick rather than onClick; the default does nothing.
        widgetClick(v);
    }
}
