/*
 * Robolectric tests of smaller pieces. They cover OneLineDialog's pick-and-close behaviour, BxDes
 * round trips with Parser reading encoded requests and plain replies, and a profile change on the
 * server that the next personal-info request must reflect.
 */
package com.bx.bx_brand;

import static com.bx.bx_brand.Stubs.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.bx_brand.dialog.OneLineDialog;
import com.bx.bx_brand.entity.changeInfo.MifPersonalInfoClient;
import com.bx.bx_brand.entity.changeInfo.MifPersonalInfoService;
import com.bx.bx_brand.entity.del.DelMarkClient;
import com.bx.bx_brand.entity.login.UserLoginClient;
import com.bx.bx_brand.entity.login.UserLoginService;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoClient;
import com.bx.bx_brand.entity.userInfo.GetPersonalInfoService;
import com.bx.bx_brand.util.MyHttpConfig;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.Parser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void oneLineDialogHandsTheChosenStringToItsCallerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<String> chosen = new AtomicReference<>();
        // The callback is chosen::set, so the picked string lands in the AtomicReference.
        new OneLineDialog(activity, Arrays.asList("北京", "上海", "广州"), chosen::set).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's window must sit at the top of the screen.
        assertEquals(Gravity.TOP, dialog.getWindow().getAttributes().gravity);
        ListView list = (ListView) dialog.findViewById(R.id.lvProvince);
        TextView second = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("上海", second.getText().toString());

        // Clicking position 1 with id 1 must hand 上海 to the callback and dismiss the dialog.
        list.performItemClick(second, 1, 1);
        assertEquals("上海", chosen.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void parserReadsRepliesAndEncodedRequests() throws Exception {
        BxDes des = BxDes.getSingleton();
        // Encoding is off by default, yet encode and decode still work when called directly.
        assertFalse(des.isEnable());
        String text = "{\"action\":\"1001001\",\"phone\":\"13900000000\",\"msgcode\":\"商标123\"}";
        assertFalse(text.equals(des.encode(text)));
        // The round trip, Chinese characters included, must restore the exact text.
        assertEquals(text, des.decode(des.encode(text)));

        // Parser is expected to take the DES-encoded text for a client entity and read phone and
        // msgcode from it.
        UserLoginClient login = Parser.getSingleton().getParserClientEntity(UserLoginClient.class, des.encode(text));
        assertEquals("13900000000", login.getPhone());
        assertEquals("商标123", login.getMsgcode());
        DelMarkClient delete = new DelMarkClient();
        delete.getMarkid().addAll(Arrays.asList("7", "9"));
        // A list field, markid, must survive getJsonString, encoding and parsing back, in order.
        DelMarkClient deleteBack = Parser.getSingleton().getParserClientEntity(DelMarkClient.class, des.encode(delete.getJsonString()));
        assertEquals(Arrays.asList("7", "9"), deleteBack.getMarkid());

        UserLoginService reply = Parser.getSingleton().getParserServiceEntity(UserLoginService.class,
                "{\"status\":\"2001001\",\"message\":\"登录成功\",\"results\":{\"authCode\":\"abc\",\"usertype\":\"2\"}}");
        assertEquals("2001001", reply.getStatus());
        assertEquals("abc", reply.getResults().getAuthCode());
        // usertype arrives as the string "2" and must be read as the int 2.
        assertEquals(2, reply.getResults().getUsertype());
        // An empty reply yields null rather than an entity.
        assertNull(Parser.getSingleton().getParserServiceEntity(UserLoginService.class, ""));
    }

    @Test
    public void aProfileChangeShowsInTheNextPersonalInfo() throws Exception {
        // Logs in through Stubs first, so state holds a live auth code for both requests.
        Stubs.login();
        MifPersonalInfoClient change = new MifPersonalInfoClient();
        // The change is dataflag 1 with mifData 张三. The reply is expected to carry status 2001004
        // and echo the new value.
        change.setDataflag(1);
        change.setAuthCode(state().getAuthCode());
        change.setMifData("张三");
        MifPersonalInfoService changed = Stubs.post(MyHttpConfig.infoUrl, change, MifPersonalInfoService.class);
        assertEquals("2001004", changed.getStatus());
        assertEquals("张三", changed.getResults());

        GetPersonalInfoClient info = new GetPersonalInfoClient();
        info.setAuthCode(state().getAuthCode());
        // The same infoUrl then serves the personal info, whose realname must now be 张三.
        assertEquals("张三", Stubs.post(MyHttpConfig.infoUrl, info, GetPersonalInfoService.class).getResults().getRealname());
    }
}
