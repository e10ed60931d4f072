/*
 * Static helpers: one looks up the device's IPv4 address, one shows a message through BxLogin.
 */
package com.bx.bx_brand.util;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class BxUtil {

	/**本机第一个非回环的IPv4地址，没有时为""*/
	public static String getHostIP() {
		try {
			// Returns at the first match, so the result depends on interface order. Any exception
			// while listing gives the "" fallback.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void showMessage(Context context, String content) {
		// Argument order is swapped to fit BxLogin.showMessages.
		BxLogin.showMessages(content, context);
	}
}
