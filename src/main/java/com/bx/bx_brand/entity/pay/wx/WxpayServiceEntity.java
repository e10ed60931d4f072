/*
 * Parses the reply to a WeChat order request: status and message at the top level, and the order
 * parameters under results. The parameters go into a WxpayEntity created in the constructor, so
 * getResults never returns null.
 */
package com.bx.bx_brand.entity.pay.wx;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信下单响应类
 */
public class WxpayServiceEntity extends ServiceBaseEntity {
	private WxpayEntity results;
	
	public WxpayServiceEntity() {
		status = "4002001"; //下单失败
		message = "下单失败";
		results = new WxpayEntity();
	}
	
	public WxpayEntity getResults() {
		return results;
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
							String ilowkey = key.trim().toLowerCase();
							if(TextUtils.equals(ilowkey, "status")){
								status = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "message")){
								message = val.toString();				
							}
							// Only an object value is parsed; a string or array under results is
							// ignored and leaves the earlier parameters. The nested parse's own
							// result is not checked.
							if(TextUtils.equals(ilowkey, "results")  && (val instanceof JSONObject)){
								results.parserJson((JSONObject)val);				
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
