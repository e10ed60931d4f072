/*
 * Tests the viewing records. viewMarks creates records by opening search results, each opening
 * lowering the login state's viewnum. The records screen is then checked for paging, for the
 * detail screen it opens with its rows and picture, and for edit-mode deletion. Purchases and the
 * saved list are reached directly on the local server through Stubs.post and Stubs.get.
 */
package com.bx.bx_brand;

import static com.bx.bx_brand.Stubs.adapter;
import static com.bx.bx_brand.Stubs.await;
import static com.bx.bx_brand.Stubs.state;
import static com.bx.bx_brand.Stubs.tap;
import static com.bx.bx_brand.Stubs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.bx_brand.activity.DetailquerActivity;
import com.bx.bx_brand.activity.ImagesActivity;
import com.bx.bx_brand.activity.MainActivity;
import com.bx.bx_brand.activity.RecordActivity;
import com.bx.bx_brand.entity.Details;
import com.bx.bx_brand.entity.getmark.GetMarkListClient;
import com.bx.bx_brand.entity.getmark.GetMarkListService;
import com.bx.bx_brand.entity.getmark.MarkInfo;
import com.bx.bx_brand.entity.pay.alipay.AlipayClientEntity;
import com.bx.bx_brand.entity.pay.alipay.AlipayServiceEntity;
import com.bx.bx_brand.util.MyHttpConfig;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** Opens the first count search results for "华", each saved to the records for one view. */
    private static MainActivity viewMarks(int count) throws Exception {
        MainActivity main = Stubs.login();
        // One purchase of 10 views is made when count exceeds what is left. An order is posted,
        // the notify address is called with TRADE_SUCCESS for its order id, and the local viewnum
        // is raised by 10 to match. For example, with 3 left and count 11 the total becomes 13, so
        // count may be at most viewnum plus 10.
        if (count > state().getViewnum()) {
            AlipayClientEntity order = new AlipayClientEntity();
            order.setAuthCode(state().getAuthCode());
            order.setPaymoney("10");
            String orderid = Stubs.post(MyHttpConfig.payUrl, order, AlipayServiceEntity.class).getOrderid();
            assertEquals("success", Stubs.get(MyHttpConfig.allUrl + "payAction/notify.do?trade_status=TRADE_SUCCESS&out_trade_no=" + orderid));
            state().setViewnum(state().getViewnum() + 10);
        }
        // This keyword yields 10 results, then 12 after one pull-up, so count may be at most 12.
        final ListAdapter results = SearchTest.search(main, "华");
        await(() -> results.getCount() == 10);
        main.onPullUpToRefresh(null);
        await(() -> results.getCount() == 12);
        for (int i = 0; i < count; i++) {
            // left is taken before the tap. Waiting for viewnum to reach it makes each opened
            // screen finish its work before the next tap, so records are saved in tap order.
            final int left = state().getViewnum() - 1;
            SearchTest.tapResult(main, i);
            Stubs.next(main);
            await(() -> state().getViewnum() == left);
        }
        return main;
    }

    private static RecordActivity openRecords(MainActivity main) throws Exception {
        main.findViewById(R.id.tv_record).performClick();
        return Stubs.next(main);
    }

    @Test
    public void showsTheRecordsPageByPageAndOpensOneWithItsRowsAndPicture() throws Exception {
        RecordActivity records = openRecords(viewMarks(11));
        final ListAdapter rows = adapter(records, R.id.lv_record);
        // Eleven records fill a first page of 10, and the pull-up adds the eleventh; row 0 is the
        // last mark opened.
        await(() -> rows.getCount() == 10);
        records.onPullUpToRefresh(null);
        await(() -> rows.getCount() == 11);
        MarkInfo newest = (MarkInfo) rows.getItem(0);
        assertEquals("青华", newest.getTmName());

        // Row 0 opens DetailquerActivity. Its rows start with the two pictures and the
        // registration number, and the second-last row lists the goods, one per line.
        tap(records, R.id.lv_record, 0);
        DetailquerActivity detail = Stubs.next(records);
        ListAdapter details = adapter(detail, R.id.lvdetails);
        assertEquals("商品图片", ((Details) details.getItem(0)).getName());
        assertEquals("商标图片", ((Details) details.getItem(1)).getName());
        assertEquals(newest.getTmImg(), ((Details) details.getItem(1)).getValue());
        assertEquals("注册号", ((Details) details.getItem(2)).getName());
        assertEquals(newest.getRegNo(), ((Details) details.getItem(2)).getValue());
        Details goods = (Details) details.getItem(details.getCount() - 2);
        assertEquals("使用商品", goods.getName());
        assertEquals("410101 培训\n410102 组织文化活动", goods.getValue());

        ListView list = ((PullToRefreshListView) detail.findViewById(R.id.lvdetails)).getRefreshableView();
        // Row 1's view is built against the real ListView so its picture can be clicked. That
        // starts ImagesActivity with a picture address ending in the row's tmImg.
        details.getView(1, null, list).findViewById(R.id.imgdetail_value).performClick();
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://pic.tmkoo.com/pic.php?zch=" + newest.getTmImg(), picture.getStringExtra("uri"));
    }

    @Test
    public void editModeSelectsAllUnticksOneAndDeletesTheRest() throws Exception {
        RecordActivity records = openRecords(viewMarks(2));
        final ListAdapter rows = adapter(records, R.id.lv_record);
        await(() -> rows.getCount() == 2);
        TextView edit = (TextView) records.findViewById(R.id.tv_ok);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_edit).getVisibility());

        // With nothing selected, delete only shows a prompt.
        records.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择要删除的记录", toast());

        // Select-all ticks every row. In edit mode, tapping row 0 unticks it instead of opening a
        // screen, so delete removes only row 1, and row 0's systemid must be the one left.
        records.findViewById(R.id.tv_all).performClick();
        assertTrue(((MarkInfo) rows.getItem(1)).getClickFlag());
        tap(records, R.id.lv_record, 0);
        assertNull(shadowOf(records).getNextStartedActivity());
        String kept = ((MarkInfo) rows.getItem(0)).getSystemid();
        records.findViewById(R.id.tv_delete).performClick();
        await(() -> rows.getCount() == 1);

        assertEquals("删除成功", toast());
        // The list is read back from the server, so the deletion is checked where it is stored and
        // not only in the adapter.
        GetMarkListClient list = new GetMarkListClient();
        list.setAuthCode(state().getAuthCode());
        GetMarkListService saved = Stubs.post(MyHttpConfig.markActionUrl, list, GetMarkListService.class);
        assertEquals(1, saved.getResults().size());
        assertEquals(kept, saved.getResults().get(0).getSystemid());
    }
}
