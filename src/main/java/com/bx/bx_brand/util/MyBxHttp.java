/*
 * Builds HTTP clients and reads the device's Wi-Fi IPv4 address as text. Every getBXhttp call
 * returns a new BxHttp on a fresh config whose cache time is the static cache value, which is 0 in
 * this file.
 */
package com.bx.bx_brand.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpConfig;

public class MyBxHttp {
 private static int cache = 0;
  
 public static BxHttp getBXhttp() {
  HttpConfig config = new HttpConfig();
  config.cacheTime = cache;
  return new BxHttp(config);
 }
 
 Handler handler = new Handler();
  public static String int2ip(int ipInt) {
	      StringBuilder sb = new StringBuilder();
	      sb.append(ipInt & 0xFF).append(".");
	      sb.append((ipInt >> 8) & 0xFF).append(".");
	      sb.append((ipInt >> 16) & 0xFF).append(".");
	      sb.append((ipInt >> 24) & 0xFF);
	      return sb.toString();
	  }
  public static String getLocalIpAddress(Context c) {
		String ip = "";
		// Any exception, such as a missing Wi-Fi service or connection info, is swallowed and the
		// empty string is returned.
		try {
		WifiManager wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);// 获取wifi服务
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();// 返回wifi连接信息
		int ipAddress = wifiInfo.getIpAddress();// 获取IPv4地址
		ip = int2ip(ipAddress);// 转成字符串形式
		} catch (Exception ex) {
		} 
		return ip;
  }
 
   
}
