/*
 * Runs a phone-number and SMS-code login dialog: it requests a code, logs in, then loads profile
 * data into app's login state. Every view reference, the phone and the code live in static fields
 * that showLoginDialog sets, so getAuthCode, login and TimeCount depend on it having run first,
 * and each new dialog replaces them. Tapping the code button calls getAuthCode and, on the
 * expected status, starts a TimeCount countdown. Tapping login calls login, which stores the
 * returned fields, dismisses the dialog and then calls getUserInfo. An SMS receiver is given the
 * code field and lives exactly as long as the dialog.
 */
package com.bx.bx_brand.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.bx_brand.R;
import com.bx.bx_brand.activity.base.BaseActivity;
import com.bx.bx_brand.dialog.LoginDialog;
import com.bx.bx_brand.entity.authCode.GetAuthCodeClient;
import com.bx.bx_brand.entity.authCode.GetAuthCodeService;
import com.bx.bx_brand.entity.login.UserInfo;
import com.bx.bx_brand.entity.login.UserLoginClient;
import com.bx.bx_brand.entity.login.UserLoginService;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoClient;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoService;
import com.bx.bx_brand.entity.userInfo.PersonalInfo;
import com.bx.bx_brand.receiver.SMSReceiver;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;

public class BxLogin extends BaseActivity{
	//验证码
	private static TextView mTvYanZhengMa;//验证码
	private static TextView mTvLogin;
	private static EditText mEtPhone;
	private static EditText mEtYanZhengMa;
	//短信广播
	private static SMSReceiver smsReceiver;
	private static IntentFilter filter;
	private static LoginDialog loginDialog;
	private static TimeCount time;
	//登录参数
	private static String phone;
	private static String authCode;
	
	
	public static void showLoginDialog(final Context context){
		loginDialog=new LoginDialog(context);
		loginDialog.show();
		// Clearing this window flag lets the dialog's edit texts bring up the soft keyboard.
		loginDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		
		mEtPhone=loginDialog.findViewById(R.id.et_phone);
		mEtYanZhengMa=loginDialog.findViewById(R.id.et_yanzhengma);
		mTvYanZhengMa=loginDialog.findViewById(R.id.tv_yanzhengma);
		mTvLogin=loginDialog.findViewById(R.id.tv_login);
		mTvYanZhengMa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phone=mEtPhone.getText().toString();
				// Only the length is checked, not the digits: a 10-character entry is rejected,
				// while any 11 characters pass.
				if(phone.length()!=11){
					showMessages("请输入正确格式的手机号", context);
				}else{
					// The button is disabled before the request so repeated taps cannot send
					// duplicates; getAuthCode re-enables it on failure or on an unexpected status.
					mTvYanZhengMa.setEnabled(false);
					mEtYanZhengMa.requestFocus();
					getAuthCode(context);
				}
				
			}
		});
		mTvLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phone=mEtPhone.getText().toString();
				authCode=mEtYanZhengMa.getText().toString();
				
				if(phone.length()!=11){
					showMessages("请输入11位手机号", context);
				}else if("".equals(phone)||"".equals(authCode)){
					showMessages("请填写登录信息",context);
				}else{
					// Stays disabled while the request runs; login re-enables it on failure or
					// rejection, and dismisses the dialog on success.
					mTvLogin.setEnabled(false);
					login(context);
				}
			}
		});
		registerReceiver(context);
	}
	/**注册监听短信的广播，对话框关闭时注销*/
	public static void registerReceiver(final Context context) {
			
			smsReceiver = new SMSReceiver(mEtYanZhengMa);
			filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
			context.registerReceiver(smsReceiver, filter);
			// The local copy is what onDismiss captures, so this dialog unregisters its own
			// receiver even if a later showLoginDialog has replaced the static field.
			final SMSReceiver receiver = smsReceiver;
			loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					context.unregisterReceiver(receiver);
				}
			});
	}	
	
	/**获取验证码*/
	public static void getAuthCode(final Context context){
		GetAuthCodeClient mGetAuthCodeClient=new GetAuthCodeClient();
		mGetAuthCodeClient.setPhone(phone);
		mGetAuthCodeClient.setFlag(1);
		// Reads the static phone that the click handler set just before this call.
		MyBxHttp.getBXhttp().post(MyHttpConfig.infoUrl, mGetAuthCodeClient.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				GetAuthCodeService mGetAuthCodeService=Parser.getSingleton().getParserServiceEntity(GetAuthCodeService.class, content);
				// If parsing yields null, neither branch runs and the code button stays disabled.
				if(mGetAuthCodeService!=null){
					Log.v("tAuthCode", mGetAuthCodeService.getStatus());
					// Only this status starts the countdown; any other status re-enables the
					// button and shows the server's message.
					if(mGetAuthCodeService.getStatus().equals("2001003")){
						mTvYanZhengMa.setEnabled(false);
						// 60 000 ms with 1000 ms ticks, so the label counts down about once per
						// second.
						int millisInFuture = 60 * 1000;
						time=new TimeCount(millisInFuture, 1000);
						time.start();
					}else{
						mTvYanZhengMa.setEnabled(true);
						showMessages(mGetAuthCodeService.getMessage(), context);
					}
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// On a network failure the button is simply re-enabled for a retry, with no
				// message shown.
				mTvYanZhengMa.setEnabled(true);
			}
			
		});
	}
	
	private static void getUserInfo(final Context context){
		GetPersonalInfoClient mGetPersonalInfoClient=new GetPersonalInfoClient();
		// Sends the token that login stored with setAuthCode, not the SMS code, so this must run
		// after a successful login.
		mGetPersonalInfoClient.setAuthCode(app.get(context).getLoginState().getAuthCode());
        MyBxHttp.getBXhttp().post(MyHttpConfig.infoUrl, mGetPersonalInfoClient.getHttpParams(), new HttpCallBack() {
  		
  		@Override
  		public void onSuccess(String content) {
  			super.onSuccess(content);
  			 GetPersonalInfoService getPersonalInfoService=Parser.getSingleton().getParserServiceEntity(GetPersonalInfoService.class, content);
  			if(getPersonalInfoService!=null){
  				Log.v("getPersonalInfoService",getPersonalInfoService.getStatus());
  				if(getPersonalInfoService.getStatus().equals("2001002")){
  					PersonalInfo mPersonalInfo=getPersonalInfoService.getResults();
  					app.getLoginState().setUsertype(mPersonalInfo.getUsertype());
  					app.getLoginState().setViewnum(mPersonalInfo.getViewnum());
  					app.getLoginState().setTotalmoney(mPersonalInfo.getTotalmoney());
  					app.getLoginState().setState(mPersonalInfo.getState());
  					app.getLoginState().setViewnum(mPersonalInfo.getViewnum());
  				}else if(getPersonalInfoService.getStatus().equals("3100002")){
  					app.get(context).loginState(context, getPersonalInfoService);
  				}
  			}
  		}
  		@Override
  		public void onFailure(int errorNo, String strMsg) {
  			super.onFailure(errorNo, strMsg);
  		}
  	  });
	}
	
	/**
	 * Posts the static phone and authCode, so the login click handler must fill them first.
	 */
	public static void login(final Context context){
		final UserLoginClient userLoginClient=new UserLoginClient();
		userLoginClient.setPhone(phone);
		userLoginClient.setMsgcode(authCode);
		userLoginClient.setPhonetype(1);
		// The device model string goes into the phonenum parameter.
		userLoginClient.setPhonenum(android.os.Build.MODEL);
		MyBxHttp.getBXhttp().post(MyHttpConfig.infoUrl, userLoginClient.getHttpParams(), new HttpCallBack() {
			
			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				UserLoginService userLoginService=Parser.getSingleton().getParserServiceEntity(UserLoginService.class, content);
				if(userLoginService!=null){
					Log.v("userLoginService", userLoginService.getStatus());
					// Only this status counts as success; the results are copied into app's login
					// state field by field.
					if(userLoginService.getStatus().equals("2001001")){
						Log.v("results","results//"+userLoginService.getResults());
						
						UserInfo results=userLoginService.getResults();
						app.getLoginState().setAuthCode(results.getAuthCode());
						// Money is seeded from originalfree, the same value set again a few lines
						// below.
						app.getLoginState().setMoney(results.getOriginalfree());
						
						app.getLoginState().setAgreement(results.getAgreement());
						app.getLoginState().setStatement(results.getStatement());
						
						app.getLoginState().setOriginalcount(results.getOriginalcount());
						app.getLoginState().setOriginalfree(results.getOriginalfree());
						
						app.getLoginState().setCompancount(results.getCompancount());
						app.getLoginState().setCompanyfree(results.getCompanyfree());
						
						app.getLoginState().setMajorcount(results.getMajorcount());
						app.getLoginState().setMajorfree(results.getMajorfree());
						
						// Guarded because login is public and loginDialog is null until
						// showLoginDialog has run.
						if(loginDialog!=null)
							loginDialog.dismiss();
						// Called only after setAuthCode above, since getUserInfo reads that stored
						// token.
						getUserInfo(context);
					}else{
						// A rejected login re-enables the button and shows the server's message.
						mTvLogin.setEnabled(true);
						showMessages(userLoginService.getMessage(),context);
			 		}
				}
				
			}
				
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				mTvLogin.setEnabled(true);
			}
		});

	}
	/**弹出的提示消息**/
	public static void showMessages(String content,Context context){
		
		// Inflated with no parent; the toast takes this view as its whole content.
		View layout=LayoutInflater.from(context).inflate(R.layout.ui_toast, null);
		FontUtils.logingViewFont(layout);
		TextView txtToastContent=layout.findViewById(R.id.txtToastContent);
		txtToastContent.setText(content);
		Toast toast=new Toast(context);
		// Centers the toast on screen instead of the default bottom position.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
		
	}
	
	/*定义一个倒计时的内部类*/
    static class TimeCount extends CountDownTimer {  
        public TimeCount(long millisInFuture, long countDownInterval) {  
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔  
        }  
        /**
         * On finish the button is enabled again and shows a retry label in place of the seconds
         * count.
         */
        @Override  
        public void onFinish() {//计时完毕时触发 
        	mTvYanZhengMa.setEnabled(true);
        	mTvYanZhengMa.setText("重新验证");
        }  
        @Override  
        public void onTick(long millisUntilFinished){//计时过程显示 
        	mTvYanZhengMa.setEnabled(false);
        	mTvYanZhengMa.setText(millisUntilFinished /1000+"s");
        }  
	}

}
