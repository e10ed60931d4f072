/*
 * Receives WeChat pay results. onCreate and onNewIntent hand each launching intent to the API,
 * which calls back onResp. onResp writes the outcome text into the pay_result layout and opens
 * MainActivity on success or PayActivity otherwise, passing the error code as the PAYCODE extra.
 * It then shows a message and closes this screen.
 */
package com.bx.bx_brand.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.activity.PayActivity;
import com.bx.bx_brand.util.BxUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	/**
	 * These are the result codes onResp maps to a label and a message.
	 */
	public static final int ERRCODE_OK = 0;// 成功
	public static final int ERRCODE_CANCEL = -2;// 用户取消
	public static final int ERRCODE_NO = -1;// 未知

	private String orderid = "";

	private TextView tv_mark;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		tv_mark = findViewById(R.id.tv_mark);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
		orderid = getIntent().getStringExtra("orderId");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return the latest launch and not the
		// first one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i("TAG", "PayResult-->" + resp.errCode);
		String tip = "";
		// An error code with no matching case leaves the label unchanged and tip empty.
		switch (resp.errCode) {
		case ERRCODE_OK:
			tv_mark.setText("支付成功");
			tip = "支付成功";
			break;
		case ERRCODE_CANCEL:
			tv_mark.setText("取消支付");
			tip = "取消支付";
			break;
		case ERRCODE_NO:
			tv_mark.setText("支付失败");
			tip = "支付失败";
			break;
		default:
			break;
		}

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			finish();
		}

		// The tip text decides the one screen to go to next, so any error code outside 0, -1 and
		// -2 leaves it empty and leads to PayActivity.
		if(tip.equals("支付成功")){
			Intent intent = new Intent(this,MainActivity.class);
			// The error code travels as a decimal string, so a cancel, for example, arrives as
			// "-2".
			intent.putExtra("PAYCODE",resp.errCode+"");
			startActivity(intent);
		}else{
			Intent intent = new Intent(this,PayActivity.class);
			intent.putExtra("PAYCODE",resp.errCode+"");
			startActivity(intent);
		}

		BxUtil.showMessage(this, tip);
		this.finish();
	}

}
