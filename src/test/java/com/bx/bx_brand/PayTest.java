/*
 * Drives the pay screen under Robolectric. Each test logs a fresh user in with Stubs.login, opens
 * the pay screen from the main screen and clicks through package, pay way and pay button. It then
 * checks toasts, started intents, view backgrounds or logged server replies. Alipay outcomes come
 * from PayTask's static flag, which answers unpaid until a test calls answerPaid(true); WeChat is
 * checked both through what its SDK logs and by feeding PayResp codes straight to
 * WXPayEntryActivity.
 */
package com.bx.bx_brand;

import static com.bx.bx_brand.Stubs.await;
import static com.bx.bx_brand.Stubs.state;
import static com.bx.bx_brand.Stubs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.activity.PayActivity;
import com.bx.bx_brand.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * PayTask's flag is static and outlives a single test, so without this reset a test that set
     * it true would make later Alipay payments in the same run succeed.
     */
    @After
    public void unpaid() {
        PayTask.answerPaid(false);
    }

    private static PayActivity openPay() throws Exception {
        MainActivity main = Stubs.login();
        main.findViewById(R.id.tv_pay).performClick();
        return Stubs.next(main);
    }

    private static String text(PayActivity pay, int id) {
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    private static int background(PayActivity pay, int id) {
        // Robolectric records which resource a drawable was created from, and comparing that id
        // tells the selected mipmap from the unselected one.
        return shadowOf(pay.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Pays with the chosen way and waits for the outcome's toast. */
    private static String pay(PayActivity pay) throws Exception {
        // Both are cleared first so that a log line or toast left by login or an earlier payment
        // cannot satisfy the wait. await then idles the main looper until a toast exists and
        // returns its text.
        ShadowLog.clear();
        ShadowToast.reset();
        pay.findViewById(R.id.btn_chongzhi).performClick();
        return await(Stubs::toast);
    }

    @Test
    public void alipayIsUnpaidUnlessTheTestItselfPays() throws Exception {
        PayActivity pay = openPay();
        assertEquals("可查询10次", text(pay, R.id.oc));
        assertEquals("10元", text(pay, R.id.of));
        assertEquals("可查询150次", text(pay, R.id.mc));

        // PayTask still answers unpaid here, so the failure toast is expected and no screen may be
        // started.
        assertEquals("支付失败", pay(pay));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());

        // From here payV2 answers 9000, and success must lead back to MainActivity.
        PayTask.answerPaid(true);
        assertEquals("支付成功", pay(pay));
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingAPackageChangesTheAmountOrdered() throws Exception {
        PayActivity pay = openPay();
        pay.findViewById(R.id.rl_zhuanye).performClick();
        assertEquals(R.mipmap.xuanze04, background(pay, R.id.tv_zhuanye_anniu));
        assertEquals(R.mipmap.xuanze03, background(pay, R.id.tv_putong_anniu));

        pay(pay);
        List<String> orders = new ArrayList<>();
        // pay cleared the log, so only this payment's replies are scanned. Exactly one reply with
        // status 2002002 is expected, and its results must carry the chosen package's amount.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("item-->")) {
            JSONObject reply = new JSONObject(item.msg);
            if ("2002002".equals(reply.getString("status"))) {
                orders.add(reply.getString("results"));
            }
        }
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).contains("\"total_amount\": \"100\""));
    }

    @Test
    public void aRefusedOrderShowsTheServersMessage() throws Exception {
        PayActivity pay = openPay();
        // Changed on the shared login state after the screen is open and just before paying.
        state().setOriginalfree("7");
        assertEquals("充值金额不正确", pay(pay));
    }

    @Test
    public void wechatHandsTheServersOrderToTheSdkAsAPayReq() throws Exception {
        PayActivity pay = openPay();
        pay.findViewById(R.id.rl_weixin).performClick();
        assertEquals(R.mipmap.xuanze04, background(pay, R.id.tv_weixin_anniu));
        assertEquals(R.mipmap.xuanze03, background(pay, R.id.tv_zhifubao_anniu));
        // Cleared so the search below sees only this click's SDK output.
        ShadowLog.clear();
        pay.findViewById(R.id.btn_chongzhi).performClick();

        // The SDK checks every PayReq field before it looks for WeChat, which is not installed here.
        await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.equals("pay fail, wxappPayEntryClassname is null")));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .noneMatch(item -> item.msg.contains("checkArgs fail")));
    }

    @Test
    public void wechatsAnswerIsShownAndLeadsOn() throws Exception {
        String[] tips = {"支付成功", "取消支付", "支付失败"};
        int[] codes = {WXPayEntryActivity.ERRCODE_OK, WXPayEntryActivity.ERRCODE_CANCEL, WXPayEntryActivity.ERRCODE_NO};
        for (int i = 0; i < codes.length; i++) {
            // A fresh entry activity for each code, so each finish and each started intent belongs
            // to one answer.
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            entry.onResp(resp);

            assertEquals(tips[i], ((TextView) entry.findViewById(R.id.tv_mark)).getText().toString());
            assertEquals(tips[i], toast());
            assertTrue(entry.isFinishing());
            List<String> started = new ArrayList<>();
            Intent next;
            // Every started intent is drained, so the check below also proves exactly one screen
            // was started: MainActivity after success, and the pay screen otherwise.
            while ((next = shadowOf(entry).getNextStartedActivity()) != null) {
                started.add(next.getComponent().getShortClassName());
            }
            assertEquals(i == 0 ? "[.activity.MainActivity]" : "[.activity.PayActivity]", started.toString());
        }
    }
}
