/*
 * Application subclass that starts Fresco on creation, keeps a list of opened activities and
 * lazily creates one shared LoginStateEntity. Static helpers reach it from any Context.
 */
package com.bx.bx_brand.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bx.bx_brand.entity.LoginStateEntity;
import com.bx.frame.parser.ServiceBaseEntity;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
	//打开的activity
	private List<Activity> activities = new ArrayList<Activity>();
	private LoginStateEntity loginState;

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs in the application's onCreate so Fresco is ready before any activity loads images.
		Fresco.initialize(this);
	}

	public static MyApplication get(Context context) {
		// The cast throws ClassCastException unless the running Application is this class.
		return (MyApplication) context.getApplicationContext();
	}

	public LoginStateEntity getLoginState() {
		// Created on first use and reused afterwards, so every caller shares one login state.
		if (loginState == null) {
			loginState = new LoginStateEntity(this);
		}
		return loginState;
	}

	public static void add(Activity activity) {
		get(activity).activities.add(activity);
	}

	/**登录失效(3100002)：清除授权码，提示并重新登录*/
	public static void loginState(Context context, ServiceBaseEntity entity) {
		get(context).getLoginState().setAuthCode("");
		// Runs after the auth code is cleared, so the login dialog opens with no session stored.
		BxLogin.showMessages(entity.getMessage(), context);
		BxLogin.showLoginDialog(context);
	}
}
