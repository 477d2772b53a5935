/*
 * Tests the order list, a ViewPager of status tabs whose "index" extra picks the starting tab,
 * opened both from the Mine tab's entries and directly. Row buttons are found by their text within
 * the current tab's page. Their effect is checked on the server and in the page after it reloads.
 * One test changes the server record behind the screen's back to check that a stale cancel is
 * refused.
 */
package com.ixvera.wonderfulgoods.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderListActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;

import org.junit.Test;

/** The order list: the Mine tab's entries open its status tabs (ORDER_LIST by status); a row cancels, deletes, confirms receipt or pays. */
public class OrderListTest extends OrdersTest {

    /** The list at tab index, as MineFragment opens it. */
    static OrderListActivity list(int index) {
        // Index 1 holds unpaid order 1, 3 holds order 3 awaiting receipt, and 5 holds completed
        // order 5.
        return open(OrderListActivity.class, extras("index", index));
    }

    /** The shown tab's page (its neighbours are loaded too). */
    static View page(OrderListActivity a) {
        ViewPager pager = a.findViewById(R.id.vp_content);
        // Only the current tab's page is returned, so texts of the loaded neighbours are not
        // searched.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void mineEntriesOpenTheirStatusTabs() {
        // currentItem 3 opens the Mine tab, whose entries start the list at their own tab.
        MainActivity main = open(MainActivity.class, extras("currentItem", 3));
        click(main.findViewById(R.id.rlyt_pay));
        OrderListActivity unpaid = next(OrderListActivity.class);
        waitFor(page(unpaid), "订单编号：WG20240601001");
        // Exactly one order number on the unpaid tab shows the tab lists only orders in that
        // state.
        assertEquals(1, texts(page(unpaid)).stream().filter(t -> t.startsWith("订单编号")).count());

        // main is still open, so its second entry is tapped directly.
        click(main.findViewById(R.id.rlyt_evaluate));
        OrderListActivity toReview = next(OrderListActivity.class);
        waitFor(page(toReview), "订单编号：WG20240604001");
        assertTrue(texts(page(toReview)).contains("待评价"));
    }

    @Test
    public void cancelUnpaidOrderWithReason() {
        OrderListActivity a = list(1);
        click(waitFor(page(a), "取消订单"));
        pickReason("地址填写错误");
        waitToast("订单已取消");
        // Cancelling stores status 0 and the reason, and the reloaded row then reads "交易关闭".
        assertEquals(0, status("1"));
        assertEquals("地址填写错误", order("1").get("cancelReason").getAsString());
        // After the cancel, spec index 1 of goods 1 holds 36 in stock.
        assertEquals(36, server.find("goods", "id", "1").getAsJsonArray("specs").get(1).getAsJsonObject().get("stock").getAsInt());
        waitFor(page(a), "交易关闭");
    }

    @Test
    public void deleteCompletedOrder() {
        OrderListActivity a = list(5);
        click(waitFor(page(a), "删除订单"));
        confirmDialog();
        waitToast("删除成功");
        assertNull(order("5"));
        // The deleted order's row disappears once the page reloads.
        waitUntil(() -> !texts(page(a)).contains("订单编号：WG20240605001"));
    }

    @Test
    public void confirmReceipt() {
        OrderListActivity a = list(3);
        click(waitFor(page(a), "确认收货"));
        confirmDialog();
        waitToast("确认收货成功");
        assertEquals(4, status("3"));
        // After confirming, status is 4 and the row shows "待评价".
        waitFor(page(a), "待评价");
    }

    @Test
    public void payOpensPaymentWithTheOrder() {
        OrderListActivity a = list(1);
        click(waitFor(page(a), "去付款"));
        Intent pay = started(PayMoneyActivity.class);
        assertEquals("1", pay.getStringExtra("orderId"));
        assertEquals("WG20240601001", pay.getStringExtra("orderNo"));
        assertEquals("159.0", pay.getStringExtra("money"));
        assertEquals("2099-12-31 23:59:59", pay.getStringExtra("endTime"));
    }

    @Test
    public void cancelOfAnOrderPaidMeanwhileIsRefused() {
        OrderListActivity a = list(1);
        View cancel = waitFor(page(a), "取消订单");
        // The button is found first, so the row still offers cancel while the server now holds 2.
        // The server then refuses and the status stays 2.
        order("1").addProperty("orderStatus", 2);
        click(cancel);
        pickReason("不想买了");
        waitToast("该订单当前状态不可取消");
        assertEquals(2, status("1"));
    }
}
