/*
 * Tests searching from the main screen; search and tapResult are also used by RecordTest to create
 * records. A search types the keyword, clicks search and returns the list's adapter at once, so
 * callers wait on its count as replies arrive. The tests cover paging, the details screen and its
 * saved record, a blank keyword, a search with no hits and a user with no views left.
 */
package com.bx.bx_brand;

import static com.bx.bx_brand.Stubs.adapter;
import static com.bx.bx_brand.Stubs.await;
import static com.bx.bx_brand.Stubs.state;
import static com.bx.bx_brand.Stubs.tap;
import static com.bx.bx_brand.Stubs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.bx.bx_brand.activity.DetailsActivity;
import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.activity.PayActivity;
import com.bx.bx_brand.entity.Details;
import com.bx.bx_brand.entity.getmark.GetMarkListClient;
import com.bx.bx_brand.entity.getmark.GetMarkListService;
import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.bx_brand.util.MyHttpConfig;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Returns before any reply arrives, so the count stays 0 until the caller idles the looper.
     */
    static ListAdapter search(MainActivity main, String keyword) {
        ((EditText) main.findViewById(R.id.et_keyword)).setText(keyword);
        main.findViewById(R.id.tv_search).performClick();
        return adapter(main, R.id.lv_query);
    }

    static void tapResult(MainActivity main, int position) {
        tap(main, R.id.lv_query, position);
    }

    @Test
    public void searchesPagesAndOpensAMarkThatIsSavedToTheRecords() throws Exception {
        final MainActivity main = Stubs.login();
        final ListAdapter results = search(main, "华");
        await(() -> results.getCount() == 10);
        main.onPullUpToRefresh(null);
        await(() -> results.getCount() == 12);
        MarkInfo first = (MarkInfo) results.getItem(0);
        assertEquals("华星", first.getTmName());

        tapResult(main, 0);
        // peek leaves the intent queued, so Stubs.next can still take it and build the details
        // screen.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("20150001", intent.getStringExtra("idata"));
        final DetailsActivity details = Stubs.next(main);
        final ListAdapter rows = adapter(details, R.id.lvdetails);
        await(() -> rows.getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            names.add(((Details) rows.getItem(i)).getName());
        }
        // Eighteen rows in a fixed order. Indexes 16 and 17 below are the goods and the flow, with
        // each entry on its own line.
        assertEquals("[商标图片, 注册号, 国际分类, 商标名, 申请日期, 申请人名称中文, 申请人地址中文, 初审公告期号, 初审公告日期, "
                + "注册公告期号, 注册公告日期, 专用权期限, 代理人, 当前流程状态, 商标类型, 指定颜色, 使用商品, 商标流程]", names.toString());
        assertEquals("90101 计算机\n90102 手机\n90103 耳机", ((Details) rows.getItem(16)).getValue());
        assertEquals("2015-01-03 商标注册申请\n2016-01-05 初审公告", ((Details) rows.getItem(17)).getValue());
        // The picture row is built with no parent. The controller's text holds the request
        // address, which must carry the mark's registration number.
        SimpleDraweeView picture = (SimpleDraweeView) rows.getView(0, null, null).findViewById(R.id.img_head);
        assertTrue(picture.getController().toString().contains("pic.php?s=0&zch=20150001"));

        // Opening the details lowers viewnum, here to 2, and saves the mark. The list read from
        // the server must hold just this one entry, with its goods.
        await(() -> state().getViewnum() == 2);
        GetMarkListClient list = new GetMarkListClient();
        list.setAuthCode(state().getAuthCode());
        GetMarkListService saved = Stubs.post(MyHttpConfig.markActionUrl, list, GetMarkListService.class);
        assertEquals(1, saved.getResults().size());
        assertEquals("20150001", saved.getResults().get(0).getRegNo());
        assertEquals("90101 计算机\n90102 手机\n90103 耳机", saved.getResults().get(0).getGoods());
    }

    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        MainActivity main = Stubs.login();
        // Two spaces count as blank. The prompt is checked without await, so it must be shown
        // during the click itself, and nothing is listed.
        ListAdapter results = search(main, "  ");

        assertEquals("请输入商标名、注册号或申请人", toast());
        assertEquals(0, results.getCount());
    }

    @Test
    public void aSearchWithNoHitsShowsTheReason() throws Exception {
        MainActivity main = Stubs.login();
        ListAdapter results = search(main, "不存在的商标");

        // The empty answer only arrives after the request returns, so the toast is awaited.
        await(() -> toast() != null);
        assertEquals("没有查询到相关商标", toast());
        assertEquals(0, results.getCount());
    }

    @Test
    public void aUserWithNoViewsLeftIsSentToPay() throws Exception {
        MainActivity main = Stubs.login();
        final ListAdapter results = search(main, "云帆");
        await(() -> results.getCount() == 1);
        // viewnum is zeroed only after the result has loaded. Tapping then starts the pay screen
        // instead of the details.
        state().setViewnum(0);
        tapResult(main, 0);

        assertEquals(PayActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
