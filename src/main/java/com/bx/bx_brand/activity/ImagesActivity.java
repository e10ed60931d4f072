/*
 * Full-screen viewer that shows one image in a SimpleDraweeView, loaded from a URI string the
 * caller passes in, with a back arrow that closes the screen. The layout is set in setRootView and
 * the annotated views are bound in onCreate; initData and initWidget then work on those bound
 * views.
 */
package com.bx.bx_brand.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.adapter.DetailAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 技术要点：
 * 1.所有用到的view，加注入注解@Bind(来源ButterKnife)
 * 2.setRootView里加setContentView返回activity特定的layout布局文件
 * 3.setRootView里，加super.setRootView();
 * 4.onCreate里加ButterKnife.bind(this);
 */
public class ImagesActivity extends BaseActivity {
    
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.images)
    SimpleDraweeView imageView;
    
    private DetailAdapter mAdapter;
    
    private List patentData;
    
    public static final String DETAILKEY = "idata";
    
    private int page = 1;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, and initData and initWidget dereference
        // them, so they rely on it having run first.
        ButterKnife.bind(this);
    }
    
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_images);
    }
    
    @Override
    public void initData() {
        super.initData();
        // The shared header gets an empty title and its confirm button is hidden, since this
        // screen only displays.
        tvTitle.setText("");
        tvOk.setVisibility(View.GONE);
        // The caller must put a string extra named "uri"; the string concatenation in the log
        // prints "null" rather than failing when it is absent.
        String uri = getIntent().getStringExtra("uri");
        Log.v("uri", "" + uri);
        // Fresco fetches and displays whatever resource the parsed Uri points to.
        imageView.setImageURI(Uri.parse(uri));
    }
    
    private void getAdapterData() {
    }
    
    @Override
    public void initWidget() {
        super.initWidget();
        // Among this class's views, only img_back is given this activity as its click listener, so
        // widgetClick below only acts on it.
        imgBack.setOnClickListener(this);
    }
    
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
