/*
 * Lists the user's saved lookups from the mark action URL, with page 1 replacing the list and
 * pull-up appending the next page. The title-bar button toggles edit mode, which shows the bottom
 * bar and the adapter's selection views. Select-all toggles a flag passed to the adapter. Delete
 * collects the systemids of items whose click flag is set, posts them, and on success reloads page
 * 1.
 */
package com.bx.bx_brand.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.adapter.RecordAdapter;
import com.bx.bx_brand.entity.del.DelMarkClient;
import com.bx.bx_brand.entity.del.DelMarkService;
import com.bx.bx_brand.entity.getmark.GetMarkListClient;
import com.bx.bx_brand.entity.getmark.GetMarkListService;
import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.bx_brand.util.MyApplication;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.bx_brand.util.MyHttpConfig;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 查询记录：分页显示，编辑模式下全选和删除
 */
public class RecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.lv_record)
    PullToRefreshListView mLvRecord;
    @Bind(R.id.ll_edit)
    LinearLayout mLlEdit;
    @Bind(R.id.tv_all)
    TextView mTvAll;
    @Bind(R.id.tv_delete)
    TextView mTvDelete;

    private RecordAdapter mAdapter;
    /**
     * Last page loaded successfully; set only in the list callback, so pull-up asks for page + 1
     * of what is actually shown.
     */
    private int page = 1;
    /**
     * Edit mode on or off; flipped by the title-bar button and mirrored in its label, the edit bar
     * and the adapter.
     */
    private boolean edit = false;
    /**
     * Select-all state sent to the adapter; flipped on each tap, independent of which items were
     * ticked by hand.
     */
    private boolean all = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_record);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("查询记录");
        tvOk.setText("编辑");
        getMarkList(1);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new RecordAdapter(this);
        mLvRecord.setAdapter(mAdapter);
        mLvRecord.setMode(PullToRefreshBase.Mode.BOTH);
        mLvRecord.setOnRefreshListener(this);
        mTvAll.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                // Toggling edit does not change all, so a later select-all tap continues from the
                // previous state.
                edit = !edit;
                tvOk.setText(edit ? "完成" : "编辑");
                mLlEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
                mAdapter.setViewVisibility(edit);
                break;
            case R.id.tv_all:
                all = !all;
                // e.g. the first tap passes true and the second passes false; a successful delete
                // resets all to false.
                mAdapter.setDataAll(all);
                break;
            case R.id.tv_delete:
                delete();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getMarkList(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        getMarkList(page + 1);
    }

    /**
     * 获取查询记录，第1页替换列表，其后的页追加
     */
    private void getMarkList(final int pageNo) {
        GetMarkListClient getMarkListClient = new GetMarkListClient();
        // Only the page number and auth code are sent; this screen sets no page size.
        getMarkListClient.setPages(pageNo);
        getMarkListClient.setAuthCode(app.getLoginState().getAuthCode());
        MyBxHttp.getBXhttp().post(MyHttpConfig.markActionUrl, getMarkListClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Called first so the pull indicator stops for any reply, parsed or not.
                mLvRecord.onRefreshComplete();
                GetMarkListService getMarkListService = Parser.getSingleton().getParserServiceEntity(GetMarkListService.class, t);
                if (getMarkListService != null) {
                    if (getMarkListService.getStatus().equals("2003002")) {
                        page = pageNo;
                        // Page 1 replaces the list, which is how both pull-down and the
                        // post-delete reload drop removed rows.
                        if (pageNo == 1) {
                            mAdapter.setData(getMarkListService.getResults());
                        } else {
                            mAdapter.addData(getMarkListService.getResults());
                        }
                    } else if (getMarkListService.getStatus().equals("3100002")) {
                        MyApplication.loginState(RecordActivity.this, getMarkListService);
                    } else {
                        showMessage(getMarkListService.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                mLvRecord.onRefreshComplete();
            }
        });
    }

    /**
     * 删除选中的记录后重新加载
     */
    private void delete() {
        DelMarkClient delMarkClient = new DelMarkClient();
        delMarkClient.setAuthCode(app.getLoginState().getAuthCode());
        // Reads click flags from the adapter's current data, so only rows loaded so far can be
        // selected and deleted.
        for (MarkInfo markInfo : mAdapter.getData()) {
            if (markInfo.getClickFlag()) {
                delMarkClient.getMarkid().add(markInfo.getSystemid());
            }
        }
        // Nothing selected means no request; the user gets a prompt instead.
        if (delMarkClient.getMarkid().isEmpty()) {
            showMessage("请选择要删除的记录");
            return;
        }
        MyBxHttp.getBXhttp().post(MyHttpConfig.markActionUrl, delMarkClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                DelMarkService delMarkService = Parser.getSingleton().getParserServiceEntity(DelMarkService.class, t);
                if (delMarkService != null) {
                    if (delMarkService.getStatus().equals("2003004")) {
                        showMessage(delMarkService.getMessage());
                        // Reset so the next select-all tap sends true again.
                        all = false;
                        // Reloads from page 1, replacing the list and setting page back to 1 once
                        // the reply arrives.
                        getMarkList(1);
                    } else if (delMarkService.getStatus().equals("3100002")) {
                        MyApplication.loginState(RecordActivity.this, delMarkService);
                    } else {
                        showMessage(delMarkService.getMessage());
                    }
                }
            }
        });
    }
}
