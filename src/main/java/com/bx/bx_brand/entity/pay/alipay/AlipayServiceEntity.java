/*
 * Holds the server's reply to an Alipay order request: status, message, the order information
 * string and the order number. The constructor sets them to failure values, so an empty or partial
 * reply still reads as a failed order. parserJson fills them from a JSONObject and is reached
 * through the inherited parserJson(String).
 */
package com.bx.bx_brand.entity.pay.alipay;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝下单响应类
 */
public class AlipayServiceEntity extends ServiceBaseEntity {
	/** 订单信息**/
	private String results;
	
	/** 订单号**/
	private String orderid;
	
	public AlipayServiceEntity() {
		status = "4002002"; //下单失败
		message = "下单失败";
		results = "";
		orderid = "";
	}
	
	public String getResults() {
		return results;
	}

	public String getOrderid() {
		return orderid;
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
							// Keys are trimmed and lower-cased before matching, so "OrderId" or "
							// status " also count. JSON null values are skipped and leave the
							// earlier value in place.
							String ilowkey = key.trim().toLowerCase();
							if(TextUtils.equals(ilowkey, "status")){
								status = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "message")){
								message = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "results")){
								results = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "orderid")){
								orderid = val.toString();				
							}
						}
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		return bRet;
	}

}
