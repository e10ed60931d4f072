/*
 * Shows one trademark's details and then records that lookup on the app server. initData reads the
 * registration number, class and status from intent extras and posts them with
 * MyHttpConfig.juheKey to the detail URL. On code "0" the response's goods and flow lists are
 * joined into multi-line text, the intent's status overrides the current status, showDetail fills
 * the adapter and addMark posts the same MarkInfo to the mark action URL, whose success reply
 * stores the returned view count in the login state. Any other code shows the reason text.
 */
package com.bx.bx_brand.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.adapter.DetailAdapters;
import com.bx.bx_brand.entity.Details;
import com.bx.bx_brand.entity.add.AddMarkInfoClient;
import com.bx.bx_brand.entity.add.AddMarkInfoService;
import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.bx_brand.entity.juhe.Flow;
import com.bx.bx_brand.entity.juhe.Goods;
import com.bx.bx_brand.entity.juhe.JuheDetailService;
import com.bx.bx_brand.util.MyApplication;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.bx_brand.util.MyHttpConfig;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 检索结果的商标详情：查询详情接口并显示，同时保存到查询记录（扣除一次查询次数）
 */
public class DetailsActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate; the adapter is attached to it in initWidget.
     */
    @Bind(R.id.lvdetails)
    PullToRefreshListView lvDetail;

    private DetailAdapters mAdapter;
    /**
     * Registration number taken from the "idata" extra and sent as regNo in the detail request.
     */
    private String regNo;
    /**
     * International class from the "intCls" extra, sent alongside regNo in the detail request.
     */
    private String intCls;
    /**
     * Status passed by the caller; it replaces whatever current status the detail response
     * carries, before display and before saving.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_detail);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("商标详情");
        // This screen has no action button, so the base title bar's OK view is hidden.
        tvOk.setVisibility(View.GONE);
        regNo = getIntent().getStringExtra("idata");
        intCls = getIntent().getStringExtra("intCls");
        status = getIntent().getStringExtra("status");
        // Fetches as soon as the extras are read; results reach the list only through the
        // asynchronous callback.
        getDetail();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new DetailAdapters(this);
        lvDetail.setAdapter(mAdapter);
    }

    /**
     * Success drives both showDetail and addMark, so a failed or non-zero reply leaves the list
     * empty and records nothing.
     */
    private void getDetail() {
        HttpParams params = new HttpParams();
        params.put("key", MyHttpConfig.juheKey);
        params.put("regNo", regNo);
        params.put("intCls", intCls);
        MyBxHttp.getBXhttp().post(MyHttpConfig.juheDetailUrl, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null parse result is ignored without any message to the user.
                JuheDetailService juheDetailService = Parser.getSingleton().getParserServiceEntity(JuheDetailService.class, t);
                if (juheDetailService != null) {
                    if ("0".equals(juheDetailService.getCode())) {
                        MarkInfo mark = juheDetailService.getResult().getData();
                        // Each goods entry becomes "code name", one per line; e.g. entries (0901,
                        // coats) and (0902, hats) give "0901 coats\n0902 hats", with no leading
                        // newline because the separator is added only once the builder is
                        // non-empty.
                        StringBuilder goods = new StringBuilder();
                        for (Goods item : mark.getGoodss()) {
                            goods.append(goods.length() > 0 ? "\n" : "").append(item.getGoodsCode()).append(" ").append(item.getGoodsName());
                        }
                        // Flow events are joined the same way as "date name" lines, in response
                        // order.
                        StringBuilder flows = new StringBuilder();
                        for (Flow item : mark.getFlow()) {
                            flows.append(flows.length() > 0 ? "\n" : "").append(item.getFlowDate()).append(" ").append(item.getFlowName());
                        }
                        mark.setGoods(goods.toString());
                        mark.setFlows(flows.toString());
                        // Overwrites the server's status with the intent's value, so both the
                        // display row and the saved record use the caller's status.
                        mark.setCurrentStatus(status);
                        // Display comes first, so the details are on screen even if recording the
                        // lookup afterwards fails.
                        showDetail(mark);
                        addMark(mark);
                    } else {
                        showMessage(juheDetailService.getReason());
                    }
                }
            }
        });
    }

    /**
     * 第一行为商标图片，其余行的名称和顺序同DetailquerActivity，空值不显示
     */
    private void showDetail(MarkInfo mark) {
        // The image row is always first and is added even when the image value is empty, unlike
        // the other rows, which go through addDetail.
        ArrayList<Details> detailsList = new ArrayList<>();
        Details head = new Details();
        head.setName("商标图片");
        head.setValue(mark.getTmImg());
        detailsList.add(head);
        addDetail(detailsList, "注册号", mark.getRegNo());
        addDetail(detailsList, "国际分类", mark.getIntCls());
        addDetail(detailsList, "商标名", mark.getTmName());
        addDetail(detailsList, "申请日期", mark.getAppDate());
        addDetail(detailsList, "申请人名称中文", mark.getApplicantCn());
        addDetail(detailsList, "身份证号", mark.getIdCardNo());
        addDetail(detailsList, "申请人地址中文", mark.getAddressCn());
        addDetail(detailsList, "初审公告期号", mark.getAnnouncementIssue());
        addDetail(detailsList, "初审公告日期", mark.getAnnouncementDate());
        addDetail(detailsList, "注册公告期号", mark.getRegIssue());
        addDetail(detailsList, "注册公告日期", mark.getRegDate());
        addDetail(detailsList, "专用权期限", mark.getPrivateDate());
        addDetail(detailsList, "代理人", mark.getAgent());
        addDetail(detailsList, "当前流程状态", mark.getCurrentStatus());
        addDetail(detailsList, "商标类型", mark.getCategory());
        addDetail(detailsList, "后期指定日期", mark.getHqzdrq());
        addDetail(detailsList, "国际注册日期", mark.getGjzcrq());
        addDetail(detailsList, "优先权日期", mark.getYxqrq());
        addDetail(detailsList, "指定颜色", mark.getColor());
        addDetail(detailsList, "使用商品", mark.getGoods());
        addDetail(detailsList, "商标流程", mark.getFlows());
        mAdapter.setData(detailsList);
    }

    /**
     * Appends a name/value row only when value is non-null and non-empty, so blank fields leave no
     * gap and the row count varies per mark.
     */
    private void addDetail(ArrayList<Details> detailsList, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            Details det = new Details();
            det.setName(name);
            det.setValue(value);
            detailsList.add(det);
        }
    }

    /**
     * 保存到查询记录，服务器扣除一次查询次数并返回剩余次数
     */
    private void addMark(MarkInfo mark) {
        // Copies the mark's fields, including the flattened goods and flows text and the
        // intent-supplied status, along with the current login auth code.
        AddMarkInfoClient addMarkInfoClient = new AddMarkInfoClient();
        addMarkInfoClient.setAuthCode(app.getLoginState().getAuthCode());
        addMarkInfoClient.setRegNo(mark.getRegNo());
        addMarkInfoClient.setIntCls(mark.getIntCls());
        addMarkInfoClient.setTmImg(mark.getTmImg());
        addMarkInfoClient.setTmName(mark.getTmName());
        addMarkInfoClient.setApplicantCn(mark.getApplicantCn());
        addMarkInfoClient.setAppDate(mark.getAppDate());
        addMarkInfoClient.setAnnouncementIssue(mark.getAnnouncementIssue());
        addMarkInfoClient.setAnnouncementDate(mark.getAnnouncementDate());
        addMarkInfoClient.setRegIssue(mark.getRegIssue());
        addMarkInfoClient.setRegDate(mark.getRegDate());
        addMarkInfoClient.setAgent(mark.getAgent());
        addMarkInfoClient.setCurrentStatus(mark.getCurrentStatus());
        addMarkInfoClient.setIdCardNo(mark.getIdCardNo());
        addMarkInfoClient.setAddressCn(mark.getAddressCn());
        addMarkInfoClient.setCategory(mark.getCategory());
        addMarkInfoClient.setHqzdrq(mark.getHqzdrq());
        addMarkInfoClient.setGjzcrq(mark.getGjzcrq());
        addMarkInfoClient.setYxqrq(mark.getYxqrq());
        addMarkInfoClient.setColor(mark.getColor());
        addMarkInfoClient.setGoods(mark.getGoods());
        addMarkInfoClient.setFlows(mark.getFlows());
        MyBxHttp.getBXhttp().post(MyHttpConfig.markActionUrl, addMarkInfoClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                AddMarkInfoService addMarkInfoService = Parser.getSingleton().getParserServiceEntity(AddMarkInfoService.class, t);
                if (addMarkInfoService != null) {
                    // Status "2003001" stores the returned view count in the shared login state,
                    // which MainActivity also refreshes on resume.
                    if (addMarkInfoService.getStatus().equals("2003001")) {
                        app.getLoginState().setViewnum(addMarkInfoService.getViewnum());
                    } else if (addMarkInfoService.getStatus().equals("3100002")) {
                        // Status "3100002" is handed to MyApplication.loginState with this
                        // activity as context, the same call the other screens make for that
                        // status.
                        MyApplication.loginState(DetailsActivity.this, addMarkInfoService);
                    } else {
                        // Any other status only shows the server message; the details already on
                        // screen stay.
                        showMessage(addMarkInfoService.getMessage());
                    }
                }
            }
        });
    }
}
