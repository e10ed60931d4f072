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
		HttpParams bRet = null;
		String sjson = getJsonString();
		if(!TextUtils.isEmpty(sjson)){
			String param = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					param = BxDes.getSingleton().encode(sjson);	
				}
				else{
					param = sjson;
				}			
			} 
			catch (Exception e) {
				e.printStackTrace();
			}	
			bRet = new HttpParams();		
			bRet.put("bxjson", param);	
		}
		
		return bRet;
	}

	@Override
	public String getJsonString() {
		String bRet = "";
		try{
			JSONObject obj = getJson();
			if(obj != null){
				bRet = obj.toString();
			}
		}
		catch(Exception e){
		}
		
		return bRet;
	}

	@Override
	public JSONObject getJson() {
		JSONObject bRet = null;
		try{
			bRet = new JSONObject();
			bRet.put("action", action);
			bRet.put("authCode", authCode);
			bRet.put("paymoney", paymoney);
		}
		catch(JSONException e){
			bRet = null;
			e.printStackTrace();
		}
		
		return bRet;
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
					if(!obj.isNull(key)){
						Object val = obj.get(key);
						if(val != null){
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
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		return bRet;
	}

}
