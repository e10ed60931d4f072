/*
 * Builds the login request: its fields are put into a JSON object under fixed keys, serialized,
 * encrypted through BxDes when that is enabled, and sent as the single "bxjson" HTTP parameter.
 * getHttpParams calls getJsonString, which calls getJson. parserJson goes the other way, filling
 * the fields from the same keys.
 */
package com.bx.bx_brand.entity.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录请求参数类
 */
public class UserLoginClient extends ClientBaseEntity {
	/** 手机号**/
	private String phone;
	
	/** 手机验证码**/
	private String msgcode;
	
	/** 登录类型**/
	private int phonetype;
	
	private String phonenum;

	public UserLoginClient() {
		// action is inherited and set here to the login service code, so every request built from
		// this object carries it unless parserJson overwrites it.
		action = "1001001";  //用户登录
		phone = "";
		msgcode = "";
		phonetype = 0;
		phonenum = "";
	}
	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if(this.phone != phone){
			String oldValue = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", oldValue, this.phone);
		}
	}

	public String getMsgcode() {
		return msgcode;
	}

	public void setMsgcode(String msgcode) {
		if(this.msgcode != msgcode){
			String oldValue = this.msgcode;
			this.msgcode = msgcode;
			triggerAttributeChangeListener("msgcode", oldValue, this.msgcode);
		}
	}

	

	public int getPhonetype() {
		return phonetype;
	}

	public void setPhonetype(int phonetype) {
		if(this.phonetype != phonetype){
			int oldValue = this.phonetype;
			this.phonetype = phonetype;
			triggerAttributeChangeListener("phonetype", oldValue, this.phonetype);
		}
	}

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		if(this.phonenum != phonenum){
			String oldValue = this.phonenum;
			this.phonenum = phonenum;
			triggerAttributeChangeListener("phonenum", oldValue, this.phonenum);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		// getJsonString gives "" when getJson fails, so in that case no params object is built and
		// null is returned.
		if(!TextUtils.isEmpty(jsonString)){
			//JSON格式报文加密
			String bxjson = null;
			try {
				// When BxDes is disabled, the plain JSON text is sent as is.
				if(BxDes.getSingleton().isEnable()){
					bxjson = BxDes.getSingleton().encode(jsonString);	
				}
				else{
					bxjson = jsonString;
				}			
			} 
			catch (Exception e) {
				e.printStackTrace();
			}	
			httpParams = new HttpParams();		
			// When encoding throws, bxjson stays null and the request is still built with a null
			// "bxjson" value.
			httpParams.put("bxjson", bxjson);	
		}
		
		return httpParams;
	}

	@Override
	public String getJsonString() {
		// Any exception while building or serializing the JSON is swallowed and "" is returned,
		// which getHttpParams treats as nothing to send.
		String jsonString = "";
		try{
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
			json.put("phone", phone);
			json.put("msgcode", msgcode);
			// phonetype goes in as a JSON number, not a string.
			json.put("phonetype", phonetype);
			json.put("phonenum", phonenum);
		}
		catch(JSONException e){
			// Returns null on failure, not a partly filled object, so callers see all five keys or
			// nothing.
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
					if(!obj.isNull(key)){
						Object val = obj.get(key);
						if(val != null){
							String ilowkey = key.trim().toLowerCase();
							if(TextUtils.equals(ilowkey, "action")){
								//服务码
								action = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "phone")){
								//手机号
								phone = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "msgcode")){
								//短信验证码
								msgcode = val.toString();					
							}
							if(TextUtils.equals(ilowkey, "phonetype")){
								//登录类型
								phonetype = Integer.parseInt(val.toString());					
							}
							if(TextUtils.equals(ilowkey, "phonenum")){
								phonenum = val.toString();			
							}
						}
					}
				}
				// true means only that every key was read; keys that match no field are ignored.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		return bRet;
	}

}
