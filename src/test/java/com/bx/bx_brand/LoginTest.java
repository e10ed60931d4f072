/*
 * Robolectric tests of the SMS-code login dialog that MainActivity opens. They cover requesting a
 * code and logging in, refusing a short phone number and a wrong code, filling the code from an
 * incoming SMS, and reopening the dialog after a stale session. Stubs supplies fresh phone
 * numbers, the code sent to a phone, text entry, toast reading and waiting. The full login also
 * checks the login state values stored afterwards.
 */
package com.bx.bx_brand;

import static com.bx.bx_brand.Stubs.await;
import static com.bx.bx_brand.Stubs.state;
import static com.bx.bx_brand.Stubs.toast;
import static com.bx.bx_brand.Stubs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.telephony.SubscriptionManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.dialog.LoginDialog;
import com.bx.bx_brand.entity.login.UserLoginService;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoService;
import com.bx.bx_brand.receiver.SMSReceiver;
import com.bx.frame.parser.Parser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Starting MainActivity with no session opens the login dialog, so the latest dialog is that
     * one.
     */
    private Dialog openLoginDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logsInWithThePhoneAndTheCodeFromTheInbox() throws Exception {
        final String phone = Stubs.newPhone();
        final Dialog dialog = openLoginDialog();
        final TextView getCode = (TextView) dialog.findViewById(R.id.tv_yanzhengma);
        type(dialog, R.id.et_phone, phone);
        getCode.performClick();
        // The code button must be disabled at once after the click, before any reply arrives.
        assertFalse(getCode.isEnabled());
        String code = await(() -> Stubs.smsCode(phone));
        await(() -> getCode.getText().toString().endsWith("s"));

        type(dialog, R.id.et_yanzhengma, code);
        dialog.findViewById(R.id.tv_login).performClick();
        await(() -> state().getState() == 1);

        // After login the dialog is closed and no SMSReceiver is left registered with the
        // application.
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.broadcastReceiver instanceof SMSReceiver));
        // A successful login stores a 32-character auth code together with the links and settings
        // checked below.
        assertEquals(32, state().getAuthCode().length());
        assertEquals("https://api.service.example:8084/mark_service/agreement.html", state().getAgreement());
        assertEquals("https://api.service.example:8084/mark_service/statement.html", state().getStatement());
        assertEquals("10", state().getOriginalfree());
        assertEquals("60", state().getCompancount());
        assertEquals("100", state().getMajorfree());
        assertEquals(3, state().getViewnum());
        assertEquals(0, state().getUsertype());
        // The agreement link must serve a real page containing 用户协议.
        String page = Stubs.get(state().getAgreement());
        assertTrue(page.contains("用户协议"));
    }

    /**
     * Replies with odd numbers must still parse. usertype "" must not block the login reply,
     * totalmoney 12.5 is read as 12, and the string "7" is read as 7.
     */
    @Test
    public void oddNumbersInTheRepliesStopNeitherTheLoginNorTheProfile() {
        UserLoginService login = Parser.getSingleton().getParserServiceEntity(UserLoginService.class,
                "{\"status\":\"2001001\",\"results\":{\"usertype\":\"\",\"authCode\":\"abc\"}}");
        assertEquals("abc", login.getResults().getAuthCode());
        GetPersonalInfoService info = Parser.getSingleton().getParserServiceEntity(GetPersonalInfoService.class,
                "{\"status\":\"2001002\",\"results\":{\"totalmoney\":12.5,\"viewnum\":\"7\"}}");
        assertEquals(12, info.getResults().getTotalmoney());
        assertEquals(7, info.getResults().getViewnum());
    }

    @Test
    public void aPhoneNumberThatIsNotElevenDigitsGetsNoCode() throws Exception {
        Dialog dialog = openLoginDialog();
        // Seven digits fail the phone check: a toast appears and the code button stays enabled.
        type(dialog, R.id.et_phone, "1380013");
        dialog.findViewById(R.id.tv_yanzhengma).performClick();

        assertEquals("请输入正确格式的手机号", toast());
        assertTrue(dialog.findViewById(R.id.tv_yanzhengma).isEnabled());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndLetsTheUserTryAgain() throws Exception {
        final String phone = Stubs.newPhone();
        Dialog dialog = openLoginDialog();
        type(dialog, R.id.et_phone, phone);
        dialog.findViewById(R.id.tv_yanzhengma).performClick();
        String code = await(() -> Stubs.smsCode(phone));
        // Picks a code that cannot equal the real one: 000001 if the real code happens to be
        // 000000, otherwise 000000.
        type(dialog, R.id.et_yanzhengma, code.equals("000000") ? "000001" : "000000");
        final TextView login = (TextView) dialog.findViewById(R.id.tv_login);
        login.performClick();

        // Waits for the login button to be enabled again. Then it expects the server's message,
        // the dialog still open and no auth code stored.
        await(login::isEnabled);
        assertEquals("验证码错误", toast());
        assertTrue(dialog.isShowing());
        assertEquals("", state().getAuthCode());
    }

    @Test
    public void anArrivingSmsFillsTheCode() throws Exception {
        Dialog dialog = openLoginDialog();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The body's first run of 4 to 8 digits, 482913, is what SMSReceiver puts in the code
        // field. The sender number is not part of the body.
        sms.putExtra("pdus", new Object[]{deliverPdu("10690000", "【商标查询】您的验证码是482913，请勿告诉他人。")});
        sms.putExtra("format", "3gpp");
        sms.putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        await(() -> true);

        assertEquals("482913", ((EditText) dialog.findViewById(R.id.et_yanzhengma)).getText().toString());
    }

    @Test
    public void anExpiredLoginClearsTheCodeAndReopensTheDialog() throws Exception {
        // Seeds a session the server does not know. Start-up must then clear it, show the
        // expired-login toast and open LoginDialog again.
        state().setAuthCode("no-such-session");
        Robolectric.buildActivity(MainActivity.class).setup();

        await(() -> "".equals(state().getAuthCode()));
        assertEquals("登录已失效，请重新登录", toast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A GSM SMS-DELIVER PDU with a UCS-2 body, as the radio hands it on. */
    private static byte[] deliverPdu(String from, String text) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{0x00, 0x04, (byte) from.length(), (byte) 0x81});
        // Sender digits are written in swapped pairs, with an F pad when the count is odd.
        // "10690000" gives 0x01, 0x96, 0x00, 0x00, and "12345" would give 0x21, 0x43, 0xF5.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(new byte[]{0x00, 0x08, 0x62, 0x21, 0x21, 0x00, 0x00, 0x00, 0x23});
        // UTF-16BE gives two bytes per character, preceded by the byte count: the test text's 26
        // characters give 52.
        byte[] body = text.getBytes("UTF-16BE");
        pdu.write(body.length);
        pdu.write(body);
        return pdu.toByteArray();
    }
}
