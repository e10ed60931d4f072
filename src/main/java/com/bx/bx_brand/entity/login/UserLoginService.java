/*
 * Holds the login response, with a status code, a message and a nested UserInfo. It starts with
 * failure values, and parserJson replaces them with the server's status and message, passing the
 * "results" object on to UserInfo's own parser.
 */
package com.bx.bx_brand.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录响应类
 */
public class UserLoginService extends ServiceBaseEntity {
	private UserInfo results;
	
	public UserLoginService() {
		// These failure defaults stay in place when a response omits status or message, or when
		// parsing never runs.
		status = "4001001"; //登录失败
		message = "登录失败";
		results = new UserInfo();
	}
	
	public UserInfo getResults() {
		return results;
	}

	public void setResults(UserInfo results) {
		if(this.results != results){
			UserInfo oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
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
							if(TextUtils.equals(ilowkey, "status")){
								//服务码
								status = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "message")){
								//消息描述
								message = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "results")  && (val instanceof JSONObject)){
								//用户信息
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
