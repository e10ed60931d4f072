/*
 * Holds the fixed endpoint URLs for the app's HTTP calls: a base path and three service.do
 * endpoints on one host, plus a key and two URLs listed under trademark data.
 */
package com.bx.bx_brand.util;

public class MyHttpConfig {
	public static final String allUrl="https://api.service.example:8084/mark_service/";
	
	/**
	 * BxLogin sends its auth-code, login and personal-info requests all to this one endpoint, so
	 * only their parameters tell them apart.
	 */
	public static final String infoUrl="https://api.service.example:8084/mark_service/userAction/service.do";
	
	public static final String markActionUrl="https://api.service.example:8084/mark_service/markAction/service.do";
	
	public static final String payUrl="https://api.service.example:8084/mark_service/payAction/service.do";
	
	//商标数据接口
	public static final String juheKey="YOUR_JUHE_KEY";
	
	public static final String juheSearchUrl="http://japi.juhe.cn/trademark/search";
	
	public static final String juheDetailUrl="http://japi.juhe.cn/trademark/detail";
}
