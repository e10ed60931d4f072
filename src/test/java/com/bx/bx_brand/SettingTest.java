/*
 * Tests the settings screen, opened from the main screen's tv_ok after a fresh login. Its two web
 * pages load the agreement and statement addresses held in the login state. Feedback needs text
 * before it is sent and the screen closes. Logout goes through an ExitDialog: cancel keeps the
 * session, while confirm clears the auth code and returns home.
 */
package com.bx.bx_brand;

import static com.bx.bx_brand.Stubs.await;
import static com.bx.bx_brand.Stubs.state;
import static com.bx.bx_brand.Stubs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bx.bx_brand.activity.FeedBackActivity;
import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.activity.MyWebViewActivity;
import com.bx.bx_brand.activity.SettingActivity;
import com.bx.bx_brand.dialog.ExitDialog;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoClient;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoService;
import com.bx.bx_brand.util.MyHttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static SettingActivity openSettings() throws Exception {
        MainActivity main = Stubs.login();
        main.findViewById(R.id.tv_ok).performClick();
        return Stubs.next(main);
    }

    /**
     * Clicks the item, builds the MyWebViewActivity it starts, and checks its title and the last
     * URL Robolectric recorded as loaded in its WebView.
     */
    private static void assertPage(SettingActivity settings, int item, String title, String url) throws Exception {
        settings.findViewById(item).performClick();
        MyWebViewActivity page = Stubs.next(settings);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void agreementAndStatementOpenTheUrlsStoredAtLogin() throws Exception {
        SettingActivity settings = openSettings();
        assertPage(settings, R.id.tv_yonghuxieyi, "用户协议", state().getAgreement());
        assertPage(settings, R.id.tv_yinsishengming, "用户须知", state().getStatement());
        // The statement address is also fetched directly, to check that the server returns a page
        // containing that title.
        assertTrue(Stubs.get(state().getStatement()).contains("用户须知"));
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_yijianfankui).performClick();
        final FeedBackActivity feedback = Stubs.next(settings);

        // With an empty box there is only a prompt and the screen stays open. With text, the
        // screen closes once the reply arrives, so that is awaited before checking the thanks
        // toast.
        feedback.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入您的意见", toast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加按类别筛选");
        feedback.findViewById(R.id.tv_ok).performClick();
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", toast());
    }

    @Test
    public void logoutCanBeCancelled() throws Exception {
        SettingActivity settings = openSettings();
        // Captured first, so the checks after the dialog can compare against it.
        String authCode = state().getAuthCode();
        settings.findViewById(R.id.tv_exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        dialog.findViewById(R.id.tv_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());
        assertEquals(authCode, state().getAuthCode());
    }

    @Test
    public void logoutEndsTheSessionAndGoesHome() throws Exception {
        final SettingActivity settings = openSettings();
        // Kept so it can be posted after logout: the info request with the old code must return
        // status 3100002, which checks the server side and not only the cleared local state.
        String authCode = state().getAuthCode();
        settings.findViewById(R.id.tv_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(settings::isFinishing);

        assertEquals("", state().getAuthCode());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        GetPersonalInfoClient info = new GetPersonalInfoClient();
        info.setAuthCode(authCode);
        assertEquals("3100002", Stubs.post(MyHttpConfig.infoUrl, info, GetPersonalInfoService.class).getStatus());
    }
}
