/*
 * Broadcast receiver that takes, for each SMS in an incoming intent, the first run of 4 to 8
 * digits in the body and writes it into the EditText given at construction.
 */
package com.bx.bx_brand.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信，把验证码填入输入框
 */
public class SMSReceiver extends BroadcastReceiver {
    /**
     * Greedy and unanchored: in "验证码是482913，请" it finds 482913, and a 10-digit run yields its
     * first 8 digits.
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");
    private EditText mEtCode;

    public SMSReceiver(EditText etCode) {
        mEtCode = etCode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher matcher = CODE.matcher(sms.getMessageBody());
            if (matcher.find()) {
                // With several messages in one intent each match overwrites the last, so the final
                // matching message wins.
                mEtCode.setText(matcher.group());
            }
        }
    }
}
