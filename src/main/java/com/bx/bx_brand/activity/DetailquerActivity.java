/*
 * Shows a trademark's details as name/value rows in a pull-to-refresh list. initData sets the
 * title, hides the OK text and reads twenty-two string extras from the launching Intent into
 * fields. It then calls getDetailData, which turns each non-empty value into a Details row with a
 * Chinese label. initWidget hands that list to a DetailAdapter attached to lvDetail, so the list
 * has to be built before initWidget runs.
 */
package com.bx.bx_brand.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.adapter.DetailAdapter;
import com.bx.bx_brand.entity.Details;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class DetailquerActivity extends BaseActivity {
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.lvdetails)
    PullToRefreshListView lvDetail;
    /**
     * Rows shown by the adapter. It is created anew on each getDetailData call and is null until
     * that call.
     */
    private ArrayList<Details> detailsList;
    private DetailAdapter mAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife resolves the bound ids against the activity's content view here, so the
        // activity_detail layout must already be set.
        ButterKnife.bind(this);
    }

    public static final String DETAILKEY = "idata";
    public static final String DETAIL_POS = "position";
    //商标详情-------------------------
    private String img;
    private String regNo;
    private String intcls;
    private String tmname;
    private String appDate;
    private String appCn;
    private String cardNo;
    private String addressCn;
    private String announceDate;
    private String announceIssu;
    private String regIssue;
    private String regDate;
    private String pDate;
    private String agent;
    private String category;
    private String status;
    private String hqzdrq;
    private String gjzcrq;
    private String yxqrq;
    private String color;
    private String goods;
    private String flows;
    @Bind(R.id.image)
    ImageView imageView;

    @Override
    public void setRootView() {
        super.setRootView();
        // activity_detail must contain tv_ok, tv_title, img_back, lvdetails and image, because the
        // binder requires all five ids.
        setContentView(R.layout.activity_detail);
    }

    @Override
    public void initData() {
        super.initData();
        tvTitle.setText("商标详情");
        // GONE rather than INVISIBLE, so the hidden OK text takes no layout space.
        tvOk.setVisibility(View.GONE);

        // Extras use single-letter keys from "a" to "t" plus "goods" and "flows". Key "o" fills
        // status and key "p" fills category, so the sender must use this exact mapping.
        Intent intent = getIntent();

        img = intent.getStringExtra("a");
        regNo = intent.getStringExtra("b");
        intcls = intent.getStringExtra("c");
        tmname = intent.getStringExtra("d");
        appDate = intent.getStringExtra("e");
        appCn = intent.getStringExtra("f");
        cardNo = intent.getStringExtra("g");
        addressCn = intent.getStringExtra("h");
        announceDate = intent.getStringExtra("i");
        announceIssu = intent.getStringExtra("j");
        regIssue = intent.getStringExtra("k");
        regDate = intent.getStringExtra("l");
        pDate = intent.getStringExtra("m");
        agent = intent.getStringExtra("n");
        status = intent.getStringExtra("o");
        category = intent.getStringExtra("p");
        hqzdrq = intent.getStringExtra("q");
        gjzcrq = intent.getStringExtra("r");
        yxqrq = intent.getStringExtra("s");
        color = intent.getStringExtra("t");
        goods = intent.getStringExtra("goods");
        flows = intent.getStringExtra("flows");
        // Every field read above must be non-null at this point, because getDetailData calls
        // equals on each one.
        getDetailData();
    }


    @Override
    public void initWidget() {
        super.initWidget();
        // Passes detailsList as it stands at this moment. If initData has not run yet, this value
        // is null.
        mAdapter = new DetailAdapter(this);
        mAdapter.setData(detailsList);
        lvDetail.setAdapter(mAdapter);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
    }

    /**
     * 获取详情页面的数据
     */
    private void getDetailData() {
        //结果详情
        detailsList = new ArrayList<>();
        // Each block appends one row only when its value is not the empty string. Row order
        // therefore follows block order, and missing values leave no gap. For example, with only
        // regNo and agent non-empty the list holds two rows: registration number, then agent.
        if (!img.equals("")) {
            Details det01 = new Details();
            det01.setName("商品图片");
            det01.setValue(img);
            detailsList.add(det01);
        }
        // The same img value is added again under a second label, so a non-empty img produces two
        // rows, labelled product image and trademark image.
        if (!img.equals("")) {
            Details det01 = new Details();
            det01.setName("商标图片");
            det01.setValue(img);
            detailsList.add(det01);
        }
        if (!regNo.equals("")) {
            Details det1 = new Details();
            det1.setName("注册号");
            det1.setValue(regNo);
            detailsList.add(det1);
        }
        if (!intcls.equals("")) {
            Details det2 = new Details();
            det2.setName("国际分类");
            det2.setValue(intcls);
            detailsList.add(det2);
        }
        if (!tmname.equals("")) {
            Details det3 = new Details();
            det3.setName("商标名");
            det3.setValue(tmname);
            detailsList.add(det3);
        }
        if (!appDate.equals("")) {
            Details det4 = new Details();
            det4.setName("申请日期");
            det4.setValue(appDate);
            detailsList.add(det4);

        }
        if (!appCn.equals("")) {
            Details det5 = new Details();
            det5.setName("申请人名称中文");
            det5.setValue(appCn);
            detailsList.add(det5);

        }
        if (!cardNo.equals("")) {
            Details det6 = new Details();
            det6.setName("身份证号");
            det6.setValue(cardNo);
            detailsList.add(det6);

        }
        if (!addressCn.equals("")) {
            Details det7 = new Details();
            det7.setName("申请人地址中文");
            det7.setValue(addressCn);
            detailsList.add(det7);
        }

        // The preliminary publication issue number is listed before its date, although the extras
        // were read date first ("i" before "j").
        if (!announceIssu.equals("")) {
            Details det8 = new Details();
            det8.setName("初审公告期号");
            det8.setValue(announceIssu);
            detailsList.add(det8);
        }
        if (!announceDate.equals("")) {
            Details det81 = new Details();
            det81.setName("初审公告日期");
            det81.setValue(announceDate);
            detailsList.add(det81);
        }
        if (!regIssue.equals("")) {
            Details det9 = new Details();
            det9.setName("注册公告期号");
            det9.setValue(regIssue);
            detailsList.add(det9);
        }
        if (!regDate.equals("")) {
            Details det10 = new Details();
            det10.setName("注册公告日期");
            det10.setValue(regDate);
            detailsList.add(det10);
        }
        if (!pDate.equals("")) {
            Details det11 = new Details();
            det11.setName("专用权期限");
            det11.setValue(pDate);
            detailsList.add(det11);
        }
        if (!agent.equals("")) {
            Details det12 = new Details();
            det12.setName("代理人");
            det12.setValue(agent);
            detailsList.add(det12);
        }
        // status is shown as the current process state and placed before the trademark type row.
        if (!status.equals("")) {
            Details det121 = new Details();
            det121.setName("当前流程状态");
            det121.setValue(status);
            detailsList.add(det121);
        }
        if (!category.equals("")) {
            Details det13 = new Details();
            det13.setName("商标类型");
            det13.setValue(category);
            detailsList.add(det13);
        }
        if (!hqzdrq.equals("")) {
            Details det15 = new Details();
            det15.setName("后期指定日期");
            det15.setValue(hqzdrq);
            detailsList.add(det15);
        }
        if (!gjzcrq.equals("")) {
            Details det16 = new Details();
            det16.setName("国际注册日期");
            det16.setValue(gjzcrq);
            detailsList.add(det16);
        }
        if (!yxqrq.equals("")) {
            Details det17 = new Details();
            det17.setName("优先权日期");
            det17.setValue(yxqrq);
            detailsList.add(det17);
        }

        if (!color.equals("")) {
            Details det18 = new Details();
            det18.setName("指定颜色");
            det18.setValue(color);
            detailsList.add(det18);
        }
        // goods and flows come from named keys rather than letters, and each becomes one text row.
        if (!goods.equals("")) {
            Details det19 = new Details();
            det19.setName("使用商品");
            det19.setValue(goods);
            detailsList.add(det19);
        }
        if (!flows.equals("")) {
            Details det20 = new Details();
            det20.setName("商标流程");
            det20.setValue(flows);
            detailsList.add(det20);
        }


    }
}
