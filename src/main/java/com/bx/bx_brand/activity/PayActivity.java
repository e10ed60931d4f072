/*
 * Recharge screen where the user picks one of three query packages and a payment channel, then
 * pays through the Alipay or WeChat Pay SDK. Row taps update payType, packageTag, paymoney and
 * flag and redraw the selection markers. The recharge button posts paymoney and the login auth
 * code to the payment service, whose reply carries either an Alipay order string or WeChat prepay
 * fields. Alipay runs on a worker thread and reports back through mHandler on the UI thread; the
 * WeChat request goes out via IWXAPI.sendReq.
 */
package com.bx.bx_brand.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.entity.pay.alipay.AlipayClientEntity;
import com.bx.bx_brand.entity.pay.alipay.AlipayServiceEntity;
import com.bx.bx_brand.entity.pay.wx.WxpayClientEntity;
import com.bx.bx_brand.entity.pay.wx.WxpayEntity;
import com.bx.bx_brand.entity.pay.wx.WxpayServiceEntity;
import com.bx.bx_brand.util.BxUtil;
import com.bx.bx_brand.util.MyBxHttp;
import com.bx.bx_brand.wxapi.PayResult;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends BaseActivity {
    @Bind(R.id.tvRequire)
    TextView mTvRequire;
    @Bind(R.id.weixin_tubiao)
    TextView mWeixinTubiao;
    @Bind(R.id.tv_weixin_anniu)
    TextView mTvWeixinAnniu;
    @Bind(R.id.rl_weixin)
    RelativeLayout mRlWeixin;
    @Bind(R.id.view_xian)
    View mViewXian;
    @Bind(R.id.zhifubao_tubiao)
    TextView mZhifubaoTubiao;
    @Bind(R.id.tv_zhifubao_anniu)
    TextView mTvZhifubaoAnniu;
    @Bind(R.id.rl_zhifubao)
    RelativeLayout mRlZhifubao;
    @Bind(R.id.tv_putong_anniu)
    TextView tvPutonganniu;
    @Bind(R.id.rl_putong)
    RelativeLayout mRlputong;
    @Bind(R.id.tv_qiye_anniu)
    TextView tvqiyeanniu;
    @Bind(R.id.rl_qiye)
    RelativeLayout mRlqiye;
    @Bind(R.id.tv_zhuanye_anniu)
    TextView tvzhuanyeanniu;
    @Bind(R.id.rl_zhuanye)
    RelativeLayout mRlZhuanye;
    @Bind(R.id.btn_chongzhi)
    Button mBtnChongzhi;
    @Bind(R.id.oc)
    TextView mTvoc;
    @Bind(R.id.of)
    TextView mTvof;
    @Bind(R.id.cc)
    TextView mTvcc;
    @Bind(R.id.cf)
    TextView mTvcf;
    @Bind(R.id.mf)
    TextView mTvmf;
    @Bind(R.id.mc)
    TextView mTvmc;
    /**
     * Defaults to 0, so paying without tapping a channel row uses Alipay.
     */
    private int payType = 0;// 0 支付宝 1 微信
    /**
     * Starts at 2 to match the first package row, but selectPackage is not run for this default,
     * so paymoney stays empty until a row is tapped.
     */
    private int packageTag = 2;
    /**
     * Alipay order string from the service reply, read later by payRunnable on the worker thread.
     */
    private String orderInfo = "";
    private IWXAPI api;
    /**
     * WeChat prepay fields from the last successful reply; wx_office reads every PayReq value from
     * here, so it may only run after this is set.
     */
    private WxpayEntity results;
    private String orderid = "";
    /**
     * Price string of the chosen package; empty means no package was tapped, and both pay methods
     * then fall back to getOriginalfree.
     */
    private String paymoney = "";
    /**
     * Set together with paymoney: 1, 2 or 3 for getOriginalfree, getCompanyfree and getMajorfree
     * respectively.
     */
    private int flag = 0;
    private int userType;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_pay);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("充值服务");
        // Every label reads from app's login state, so it must be populated before this screen
        // opens; counts get a prefix, e.g. a count of 10 shows 可查询10次, and prices get a 元 suffix.
        userType = app.getLoginState().getUsertype();
        mTvoc.setText("可查询" + app.getLoginState().getOriginalcount() + "次");
        mTvof.setText(app.getLoginState().getOriginalfree() + "元");
        mTvcc.setText("可查询" + app.getLoginState().getCompancount() + "次");
        mTvcf.setText(app.getLoginState().getCompanyfree() + "元");
        mTvmc.setText("可查询" + app.getLoginState().getMajorcount() + "次");
        mTvmf.setText(app.getLoginState().getMajorfree() + "元");

    }

    @Override
    public void initWidget() {
        super.initWidget();
        mRlZhifubao.setOnClickListener(this);
        mRlWeixin.setOnClickListener(this);
        mRlputong.setOnClickListener(this);
        mRlqiye.setOnClickListener(this);
        mRlZhuanye.setOnClickListener(this);
        mBtnChongzhi.setOnClickListener(this);
        mTvRequire.setOnClickListener(this);

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        // Package rows map to tags 2, 3 and 4, channel rows to payTypes 0 and 1; each click stores
        // the value in the field and passes it on to redraw the markers.
        switch (v.getId()) {
            case R.id.rl_putong:
                packageTag = 2;
                selectPackage(packageTag);
                break;
            case R.id.rl_qiye:
                packageTag = 3;
                selectPackage(packageTag);
                break;
            case R.id.rl_zhuanye:
                packageTag = 4;
                selectPackage(packageTag);
                break;
            case R.id.rl_zhifubao:
                payType = 0;
                selectPayType(payType);
                break;
            case R.id.rl_weixin:
                payType = 1;
                selectPayType(payType);
                break;
            case R.id.tvRequire:
                Intent intent = new Intent(PayActivity.this, MyWebViewActivity.class);
                intent.putExtra("url", app.getLoginState().getStatement());
                intent.putExtra("title", "用户须知");
                startActivity(intent);
                break;
            case R.id.btn_chongzhi:
                pay();
                break;
            default:
                break;
        }
    }

    /**
     * All three markers are reset to xuanze03 first so only the chosen one ends as xuanze04. Tags
     * 2 and 3 are checked explicitly and any other value, including 4, takes the last branch; e.g.
     * tapping rl_qiye gives tag 3, paymoney = getCompanyfree() and flag = 2.
     */
    private void selectPackage(int packageTag) {
        tvPutonganniu.setBackgroundResource(R.mipmap.xuanze03);
        tvqiyeanniu.setBackgroundResource(R.mipmap.xuanze03);
        tvzhuanyeanniu.setBackgroundResource(R.mipmap.xuanze03);
        if (packageTag == 2) {
            tvPutonganniu.setBackgroundResource(R.mipmap.xuanze04);
            paymoney = app.getLoginState().getOriginalfree();
            flag = 1;
        } else if (packageTag == 3) {
            tvqiyeanniu.setBackgroundResource(R.mipmap.xuanze04);
            paymoney = app.getLoginState().getCompanyfree();
            flag = 2;
        } else {
            tvzhuanyeanniu.setBackgroundResource(R.mipmap.xuanze04);
            paymoney = app.getLoginState().getMajorfree();
            flag = 3;
        }
    }

    private void selectPayType(int payTag) {
        mTvZhifubaoAnniu.setBackgroundResource(R.mipmap.xuanze03);
        mTvWeixinAnniu.setBackgroundResource(R.mipmap.xuanze03);
        // Any non-zero tag marks WeChat.
        if (payTag == 0) {
            mTvZhifubaoAnniu.setBackgroundResource(R.mipmap.xuanze04);
        } else {
            mTvWeixinAnniu.setBackgroundResource(R.mipmap.xuanze04);
        }

    }

    private void pay() {
        if (payType == 0) {
            pay_zhifubao();
        } else if (payType == 1) {
            pay_wx();
        }
    }

    private void pay_wx() {
        // No package tapped yet, so the first package's price is used and flag is kept consistent
        // with it.
        if ("".equals(paymoney)) {
            paymoney = app.getLoginState().getOriginalfree();
            flag = 1;
        }
        WxpayClientEntity wxpayClientEntity = new WxpayClientEntity();
        wxpayClientEntity.setAuthCode(app.getLoginState().getAuthCode());
        wxpayClientEntity.setPaymoney(paymoney);
        // Unlike the Alipay request, this one also carries the device IP from BxUtil.getHostIP.
        wxpayClientEntity.setIpaddress(BxUtil.getHostIP());
        MyBxHttp.getBXhttp().post("https://pay.example:8084/mark_service/payAction/service.do", wxpayClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                WxpayServiceEntity wxpayServiceEntity = Parser.getSingleton().getParserServiceEntity(WxpayServiceEntity.class, t);
                // A null parse result is ignored; only status 2002001 proceeds to payment, and any
                // other status shows the server's message.
                if (wxpayServiceEntity != null) {
                    Log.v("wxpayServiceEntity", "" + wxpayServiceEntity.getStatus());
                    if (wxpayServiceEntity.getStatus().equals("2002001")) {
                        results = wxpayServiceEntity.getResults();
                        orderid = results.getOrderid();
                        // results and orderid must be assigned before this call, because wx_office
                        // reads from the field rather than a parameter.
                        wx_office();
                    } else {
                        showMessage(wxpayServiceEntity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    //使用服务器返回的参数进行微信支付
    private void wx_office() {
        // The API object is created and registered anew on every payment, before sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = results.getAppid();
        payReq.partnerId = results.getPartnerid();
        payReq.prepayId = results.getPrepayid();
        payReq.nonceStr = results.getNoncestr();
        payReq.timeStamp = results.getTimestamp();
        // packageValue is a constant; every other field, including the sign, is copied from the
        // server reply.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = results.getSign();
        api.sendReq(payReq);
    }

    //调用支付宝的支付接口
    private void pay_zhifubao() {
        // Same fallback as pay_wx: without a package tap, getOriginalfree and flag 1 are used.
        if ("".equals(paymoney)) {
            paymoney = app.getLoginState().getOriginalfree();
            flag = 1;
        }
        AlipayClientEntity alipayClientEntity = new AlipayClientEntity();
        alipayClientEntity.setPaymoney(paymoney);
        alipayClientEntity.setAuthCode(app.getLoginState().getAuthCode());
        MyBxHttp.getBXhttp().post("https://pay.example:8084/mark_service/payAction/service.do", alipayClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                final AlipayServiceEntity alipayServiceEntity = Parser.getSingleton().getParserServiceEntity(AlipayServiceEntity.class, t);

                if (alipayServiceEntity != null) {
                    Log.v("alipayServiceEntity", "" + alipayServiceEntity.getStatus());
                    // Alipay success uses a different status from WeChat's, 2002002; the order
                    // string and id are kept in fields for the worker thread.
                    if (alipayServiceEntity.getStatus().equals("2002002")) {
                        orderInfo = alipayServiceEntity.getResults();
                        orderid = alipayServiceEntity.getOrderid();
                        // payV2 returns only once the payment finishes, so it runs on a new thread
                        // to keep the UI thread free.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        showMessage(alipayServiceEntity.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    /**
     * 支付宝支付业务：支付宝支付任务
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Reads orderInfo from the field, so it must start only after the reply has set it; it touches
     * no views and hands its result map to mHandler instead.
     */
    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(PayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // what routes the message to the SDK_PAY_FLAG case in mHandler; obj carries the raw
            // result map.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Created with no explicit Looper while the activity is constructed, so handleMessage runs on
     * the UI thread, where showMessage and startActivity are safe to call.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("支付成功");
                        Intent intent = new Intent(PayActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {
                        showMessage("支付失败");
                    }
                    break;

                }
                default:
                    break;
            }
        }
    };
}
