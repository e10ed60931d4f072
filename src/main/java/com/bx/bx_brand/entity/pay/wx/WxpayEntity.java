/*
 * Carries the WeChat Pay order parameters that arrive inside a reply's results object: order
 * number, app id, merchant number, prepay id, nonce string, timestamp and signature. Each is a
 * string that starts empty. parserJson copies them from matching keys, and WxpayServiceEntity
 * calls it on the nested object.
 */
package com.bx.bx_brand.entity.pay.wx;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付订单参数
 */
public class WxpayEntity extends ServiceBaseEntity {
	/** 订单号**/
	private String orderid = "";
	
	/** 应用ID**/
	private String appid = "";
	
	/** 商户号**/
	private String partnerid = "";
	
	/** 预支付交易会话ID**/
	private String prepayid = "";
	
	/** 随机字符串**/
	private String noncestr = "";
	
	/** 时间戳**/
	private String timestamp = "";
	
	/** 签名**/
	private String sign = "";

	public String getOrderid() {
		return orderid;
	}

	public String getAppid() {
		return appid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean bRet = false;
		if(obj != null){
			try {
				Iterator<?> keys = obj.keys();
				while(keys.hasNext()){
					String key= keys.next().toString();
					if(!obj.isNull(key)){
						Object val = obj.get(key);
						if(val != null){
							// Matching uses the trimmed, lower-cased key, so "appId" and "appid"
							// both land in appid. When two such spellings are present, whichever
							// the iterator yields last wins.
							String ilowkey = key.trim().toLowerCase();
							// Values are stored through toString, so a numeric timestamp such as
							// 12345 becomes "12345".
							if(TextUtils.equals(ilowkey, "orderid")){
								orderid = val.toString();
							}
							if(TextUtils.equals(ilowkey, "appid")){
								appid = val.toString();
							}
							if(TextUtils.equals(ilowkey, "partnerid")){
								partnerid = val.toString();
							}
							if(TextUtils.equals(ilowkey, "prepayid")){
								prepayid = val.toString();
							}
							if(TextUtils.equals(ilowkey, "noncestr")){
								noncestr = val.toString();
							}
							if(TextUtils.equals(ilowkey, "timestamp")){
								timestamp = val.toString();
							}
							if(TextUtils.equals(ilowkey, "sign")){
								sign = val.toString();
							}
						}
					}
				}
				// True after a full pass even when no key matched, so an empty object gives true
				// and leaves every field "".
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		return bRet;
	}

}
