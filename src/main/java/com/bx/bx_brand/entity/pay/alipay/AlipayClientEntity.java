/*
 * Request entity for an Alipay order carrying the auth code and pay amount. getJson builds an
 * object with action, authCode and paymoney, getJsonString renders it, and getHttpParams posts
 * that text under "bxjson", passed through BxDes when it is enabled. parserJson reads the same
 * three keys back case-insensitively.
 */
package com.bx.bx_brand.entity.pay.alipay;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝下单请求参数类
 */
public class AlipayClientEntity extends ClientBaseEntity {
	/** 唯一授权码**/
	private String authCode;
	
	/** 支付金额**/
	private String paymoney;

	public AlipayClientEntity() {
		action = "1002002";  //支付宝下单
		authCode = "";
		paymoney = "";
	}

	public void setAuthCode(String authCode) {
		// Compares references, not content: an equal string held in a different object still
		// replaces the value and fires the change listener.
		if(this.authCode != authCode){
			String oldValue = this.authCode;
			this.authCode = authCode;
			triggerAttributeChangeListener("authCode", oldValue, this.authCode);
		}
	}

	public void setPaymoney(String paymoney) {
		if(this.paymoney != paymoney){
			String oldValue = this.paymoney;
			this.paymoney = paymoney;
			triggerAttributeChangeListener("paymoney", oldValue, this.paymoney);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		// An empty JSON string yields null params instead of an empty request.
		if(!TextUtils.isEmpty(jsonString)){
			String bxjson = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					bxjson = BxDes.getSingleton().encode(jsonString);	
				}
				else{
					bxjson = jsonString;
				}			
			} 
			catch (Exception e) {
				// If encoding throws, bxjson stays null and is still put under "bxjson".
				e.printStackTrace();
			}	
			httpParams = new HttpParams();		
			httpParams.put("bxjson", bxjson);	
		}
		
		return httpParams;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try{
			// getJson returns null on a JSONException, which leaves the empty string as the
			// result.
			JSONObject obj = getJson();
			if(obj != null){
				jsonString = obj.toString();
			}
		}
		catch(Exception e){
		}
		
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try{
			json = new JSONObject();
			json.put("action", action);
			json.put("authCode", authCode);
			json.put("paymoney", paymoney);
		}
		catch(JSONException e){
			json = null;
			e.printStackTrace();
		}
		
		return json;
	}

	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		
		if(!TextUtils.isEmpty(str)){
			try {
				JSONObject obj = new JSONObject(str);
				bRet = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean bRet = false;
		
		if(obj != null){
			try {
				Iterator<?> keys = obj.keys();
				while(keys.hasNext()){
					String key= keys.next().toString();
					// JSON nulls are skipped, so a null value keeps the field's previous content.
					if(!obj.isNull(key)){
						Object val = obj.get(key);
						if(val != null){
							// Keys are trimmed and lower-cased before matching, so " AuthCode "
							// sets authCode.
							String ilowkey = key.trim().toLowerCase();
							if(TextUtils.equals(ilowkey, "action")){
								action = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "authcode")){
								authCode = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "paymoney")){
								paymoney = val.toString();					
							}
						}
					}
				}
				// True whenever iteration completes, even if no key matched any field.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		return bRet;
	}

}
