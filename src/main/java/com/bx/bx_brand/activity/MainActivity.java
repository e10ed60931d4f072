/*
 * Home screen for trademark search. The keyword is posted with MyHttpConfig.juheKey, a page number
 * and PAGE_SIZE to the search URL; page 1 replaces the adapter's list, later pages append, and
 * page tracks the last page that loaded. The search button and pull-down both restart at page 1,
 * while pull-up asks for the next page. On resume with a non-empty auth code it refreshes the
 * remaining view count; with an empty one initData opens the login dialog.
 */
package com.bx.bx_brand.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.adapter.QueryAdapter;
import com.bx.bx_brand.entity.juhe.JuheSearchService;
import com.bx.bx_brand.entity.searchPatent.SearchMarkListClient;
import com.bx.bx_brand.entity.searchPatent.SearchMarkListService;
import com.bx.bx_brand.util.BxLogin;
import com.bx.bx_brand.util.MyApplication;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.bx_brand.util.MyHttpConfig;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 首页：商标检索，上拉加载下一页，下拉重新加载
 */
public class MainActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @Bind(R.id.et_keyword)
    EditText mEtKeyword;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.tv_record)
    TextView mTvRecord;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    @Bind(R.id.lv_query)
    PullToRefreshListView mLvQuery;

    private QueryAdapter mAdapter;
    /**
     * Last page loaded successfully; changed only inside the search callback, so a failed pull-up
     * retries the same next page.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("商标查询");
        tvOk.setText("设置");
        imgBack.setVisibility(View.GONE);
        // An empty auth code is treated as logged out and prompts the login dialog on creation.
        if ("".equals(app.getLoginState().getAuthCode())) {
            BxLogin.showLoginDialog(this);
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new QueryAdapter(this);
        mLvQuery.setAdapter(mAdapter);
        // BOTH enables pull-down and pull-up, which arrive in onPullDownToRefresh and
        // onPullUpToRefresh below.
        mLvQuery.setMode(PullToRefreshBase.Mode.BOTH);
        mLvQuery.setOnRefreshListener(this);
        mTvSearch.setOnClickListener(this);
        mTvRecord.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so the count is reloaded after coming back from
        // other screens; skipped while the auth code is empty.
        if (!"".equals(app.getLoginState().getAuthCode())) {
            getViewnum();
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                break;
            case R.id.tv_record:
                startActivity(new Intent(MainActivity.this, RecordActivity.class));
                break;
            case R.id.tv_pay:
                startActivity(new Intent(MainActivity.this, PayActivity.class));
                break;
            case R.id.tv_search:
                // A tapped search always starts over at page 1 and replaces the list.
                search(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        search(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Requests one past the last successful page; e.g. after pages 1 and 2 have loaded, page
        // is 2 and this asks for 3.
        search(page + 1);
    }

    /**
     * 检索商标，第1页替换列表，其后的页追加
     */
    private void search(final int pageNo) {
        String keyword = mEtKeyword.getText().toString().trim();
        if ("".equals(keyword)) {
            // The refresh indicator must be stopped on this early return too, or a pull with an
            // empty keyword would leave it spinning.
            mLvQuery.onRefreshComplete();
            showMessage("请输入商标名、注册号或申请人");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("key", MyHttpConfig.juheKey);
        params.put("keyword", keyword);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        MyBxHttp.getBXhttp().post(MyHttpConfig.juheSearchUrl, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Stopped before parsing, so the indicator clears even when the reply is unusable
                // or carries an error code.
                mLvQuery.onRefreshComplete();
                JuheSearchService juheSearchService = Parser.getSingleton().getParserServiceEntity(JuheSearchService.class, t);
                if (juheSearchService != null) {
                    if ("0".equals(juheSearchService.getCode())) {
                        // pageNo is captured by the final parameter, so each reply sets page to
                        // the page it actually asked for.
                        page = pageNo;
                        if (pageNo == 1) {
                            mAdapter.setData(juheSearchService.getResults().getData());
                        } else {
                            mAdapter.addData(juheSearchService.getResults().getData());
                        }
                    } else {
                        showMessage(juheSearchService.getReason());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A network failure only stops the indicator; the list and page stay as they were.
                mLvQuery.onRefreshComplete();
            }
        });
    }

    /**
     * 刷新剩余查询次数
     */
    private void getViewnum() {
        SearchMarkListClient searchMarkListClient = new SearchMarkListClient();
        searchMarkListClient.setAuthCode(app.getLoginState().getAuthCode());
        MyBxHttp.getBXhttp().post(MyHttpConfig.markActionUrl, searchMarkListClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                SearchMarkListService searchMarkListService = Parser.getSingleton().getParserServiceEntity(SearchMarkListService.class, t);
                if (searchMarkListService != null) {
                    // Status "2003003" stores the returned count in the login state; statuses
                    // other than this and "3100002" are ignored silently.
                    if (searchMarkListService.getStatus().equals("2003003")) {
                        app.getLoginState().setViewnum(searchMarkListService.getViewnum());
                    } else if (searchMarkListService.getStatus().equals("3100002")) {
                        MyApplication.loginState(MainActivity.this, searchMarkListService);
                    }
                }
            }
        });
    }
}
