/*
 * Holds a user's profile and usage counters, filled from a JSON object and changed through setters
 * that report each change to the base class's attribute-change listener. parserJson(String) builds
 * a JSONObject and passes it to parserJson(JSONObject). That method maps each known key, matched
 * case-insensitively, onto a field. Every field except usertype is stored as text, so numeric JSON
 * values arrive as strings.
 */
package com.bx.bx_brand.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserInfo extends ServiceBaseEntity {
	/** 唯一授权码**/
	private String authCode;
	
	/** 协议文件地址**/
	private String agreement;
	
	/** 声明文件地址**/
	private String statement;
	
	/** 手机号**/
	private String phone;
	
	/** 头像地址**/
	private String headimg;
	
	/** 原创免费次数**/
	private String originalfree;
	
	/** 公司免费次数**/
	private String companyfree;
	
	/** 专业免费次数**/
	private String majorfree;
	
	/** 用户类型**/
	private int usertype;
	
	/** 原创次数**/
	private String originalcount;
	
	/** 公司次数**/
	private String compancount;
	
	/** 专业次数**/
	private String majorcount;
	
	/**
	 * Starts every text field as "" rather than null, so getters return a usable string before any
	 * parse succeeds.
	 */
	public UserInfo() {
		authCode = "";	//唯一授权码
		agreement = "";	//协议文件地址
		statement = ""; //声明文件地址
		phone = "";		//手机号
		headimg = "";	//头像地址
		originalfree = "";	//原创免费次数
		companyfree = "";	//公司免费次数
		majorfree = "";	//专业免费次数
		usertype = 0;	//用户类型
		originalcount = "";	//原创次数
		compancount = "";	//公司次数
		majorcount = "";	//专业次数
	}
	
	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		// String setters compare references, so a distinct String with the same characters still
		// replaces the field and fires the listener.
		if(this.authCode != authCode){
			String oldValue = this.authCode;
			this.authCode = authCode;
			triggerAttributeChangeListener("authCode", oldValue, this.authCode);
		}
	}

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		if(this.agreement != agreement){
			String oldValue = this.agreement;
			this.agreement = agreement;
			triggerAttributeChangeListener("agreement", oldValue, this.agreement);
		}
	}

	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		if(this.statement != statement){
			String oldValue = this.statement;
			this.statement = statement;
			triggerAttributeChangeListener("statement", oldValue, this.statement);
		}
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

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if(this.headimg != headimg){
			String oldValue = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", oldValue, this.headimg);
		}
	}

	public String getOriginalfree() {
		return originalfree;
	}

	public void setOriginalfree(String originalfree) {
		if(this.originalfree != originalfree){
			String oldValue = this.originalfree;
			this.originalfree = originalfree;
			triggerAttributeChangeListener("originalfree", oldValue, this.originalfree);
		}
	}

	public String getCompanyfree() {
		return companyfree;
	}

	public void setCompanyfree(String companyfree) {
		if(this.companyfree != companyfree){
			String oldValue = this.companyfree;
			this.companyfree = companyfree;
			triggerAttributeChangeListener("companyfree", oldValue, this.companyfree);
		}
	}

	public String getMajorfree() {
		return majorfree;
	}

	public void setMajorfree(String majorfree) {
		if(this.majorfree != majorfree){
			String oldValue = this.majorfree;
			this.majorfree = majorfree;
			triggerAttributeChangeListener("majorfree", oldValue, this.majorfree);
		}
	}

	public int getUsertype() {
		return usertype;
	}

	public void setUsertype(int usertype) {
		// usertype is an int, so here the check is by value and setting the same number fires
		// nothing.
		if(this.usertype != usertype){
			int oldValue = this.usertype;
			this.usertype = usertype;
			triggerAttributeChangeListener("usertype", oldValue, this.usertype);
		}
	}

	public String getOriginalcount() {
		return originalcount;
	}

	public void setOriginalcount(String originalcount) {
		if(this.originalcount != originalcount){
			String oldValue = this.originalcount;
			this.originalcount = originalcount;
			triggerAttributeChangeListener("originalcount", oldValue, this.originalcount);
		}
	}

	public String getCompancount() {
		return compancount;
	}

	public void setCompancount(String compancount) {
		if(this.compancount != compancount){
			String oldValue = this.compancount;
			this.compancount = compancount;
			triggerAttributeChangeListener("compancount", oldValue, this.compancount);
		}
	}

	public String getMajorcount() {
		return majorcount;
	}

	public void setMajorcount(String majorcount) {
		if(this.majorcount != majorcount){
			String oldValue = this.majorcount;
			this.majorcount = majorcount;
			triggerAttributeChangeListener("majorcount", oldValue, this.majorcount);
		}
	}

	@Override
	public boolean parserJson(String str) {
		boolean bRet = false;
		
		// Null or "" input returns false without building a JSONObject.
		if(!TextUtils.isEmpty(str)){
			try {
				JSONObject obj = new JSONObject(str);
				bRet = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// Returns false for empty input and for text that isn't a JSON object; otherwise it
		// returns the result of parserJson(JSONObject).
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
					// Keys whose value is JSON null are skipped, so the field keeps its earlier
					// value instead of being set to null.
					if(!obj.isNull(key)){
						Object val = obj.get(key);
						if(val != null){
							// Trims and lowercases each key so "AuthCode" or " authcode " both
							// match "authcode".
							String ilowkey = key.trim().toLowerCase();
							if(TextUtils.equals(ilowkey, "authcode")){
								//唯一授权码
								authCode = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "agreement")){
								//协议文件地址
								agreement = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "statement")){
								//声明文件地址
								statement = val.toString();						
							}
							if(TextUtils.equals(ilowkey, "phone")){
								//手机号
								phone = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "headimg")){
								//头像地址
								headimg = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "originalfree")){
								//原创免费次数
								originalfree = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "companyfree")){
								//公司免费次数
								companyfree = val.toString();	
							}
							if(TextUtils.equals(ilowkey, "majorfree")){
								//专业免费次数
								majorfree = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "usertype")){
								//用户类型
								usertype = (int) obj.optDouble(key, usertype);				
							}
							// These assignments go straight to the fields, not through the
							// setters, so parsing triggers no attribute-change listener.
							if(TextUtils.equals(ilowkey, "originalcount")){
								//原创次数
								originalcount = val.toString();				
							}
							if(TextUtils.equals(ilowkey, "compancount")){
								//公司次数
								compancount = val.toString();					
							}
							if(TextUtils.equals(ilowkey, "majorcount")){
								//专业次数
								majorcount = val.toString();				
							}
						}
					}
				}
				// Reached even when no key matched, so true means only that the object could be
				// read, not that any field was set.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		
		// A JSONException partway through leaves the fields set so far in place and returns false.
		return bRet;
	}

}
