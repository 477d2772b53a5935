/*
 * Tests the order detail for seeded orders in different states, and the actions each state offers.
 * These are paying, cancelling, confirming receipt, tracking, viewing the invoice, deleting,
 * withdrawing a refund and listing group members. Tests wait for a state-specific text before
 * acting, since the page fills only after the order loads. They then check the server's record or
 * the screen that was started.
 */
package com.ixvera.wonderfulgoods.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.LogisticsActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderListActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PdfWatchActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The order detail (ORDER_DETAIL) and the actions its state offers; logistics tracking (ORDER_WATCH_LOGISTICS). */
public class OrderDetailTest extends OrdersTest {

    /** The detail as the list's rows open it. */
    static OrderDetailActivity detail(String id) {
        // Only the "id" extra is passed, the same way the list's rows open the detail.
        return open(OrderDetailActivity.class, extras("id", id));
    }

    @Test
    public void detailFromListShowsTheOrder() {
        OrderListActivity list = OrderListTest.list(3);
        // Tab 3 holds order 3, and its row's "查看详情" opens this screen.
        click(waitFor(OrderListTest.page(list), "查看详情"));
        OrderDetailActivity a = next(OrderDetailActivity.class);
        waitFor(root(a), "订单待收货");
        List<String> texts = texts(root(a));
        // The order number, goods title, receiver, delivery note and receipt button must all be
        // present.
        assertTrue(texts.containsAll(List.of("WG20240603001", "轻便缓震跑步鞋", "小美", "工作日送货", "确认收货")));
    }

    @Test
    public void unpaidOrderIsPaidOrCancelledFromDetail() {
        OrderDetailActivity a = detail("1");
        click(waitFor(root(a), "去付款"));
        Intent pay = started(PayMoneyActivity.class);
        // Money and deadline travel as strings: "159.0" and the end time, the same extras the
        // list's pay button sends.
        assertEquals("159.0", pay.getStringExtra("money"));
        assertEquals("2099-12-31 23:59:59", pay.getStringExtra("endTime"));

        // Paying only started the payment intent, so the detail is still open for the cancel.
        click(waitFor(root(a), "取消订单"));
        pickReason("商品选错了");
        waitUntil(a::isFinishing);
        assertEquals("订单已取消", toast());
        // The reason picked in the dialog is stored on the order as cancelReason.
        assertEquals("商品选错了", order("1").get("cancelReason").getAsString());
    }

    @Test
    public void confirmReceiptFromDetail() {
        OrderDetailActivity a = detail("3");
        waitFor(root(a), "订单待收货");
        click(waitFor(root(a), "确认收货"));
        confirmDialog();
        waitUntil(a::isFinishing);
        // Confirming receipt moves order 3 from its awaited state to 4 and fills lastRefundTime.
        assertEquals(4, status("3"));
        assertFalse(order("3").get("lastRefundTime").getAsString().isEmpty());
    }

    @Test
    public void trackShipmentFromDetail() {
        OrderDetailActivity a = detail("3");
        waitFor(root(a), "订单待收货");  // "查看物流" shows before the order has loaded
        click(waitFor(root(a), "查看物流"));
        LogisticsActivity l = next(LogisticsActivity.class);
        waitFor(root(l), "快件到达【杭州西湖营业点】，正在派送");
        assertTrue(texts(root(l)).containsAll(List.of("WG20240603001", "顺丰速运", "SF1400000001", "【杭州】顺丰速运已收取快件")));
    }

    @Test
    public void invoiceThenDeleteOfCompletedOrder() {
        OrderDetailActivity a = detail("5");
        click(waitFor(root(a), "查看发票"));
        PdfWatchActivity pdf = next(PdfWatchActivity.class);
        PDFView document = pdf.findViewById(R.id.pdfView);
        // The viewer fills in asynchronously, so the test waits until it holds the document bytes.
        waitUntil(() -> document.getDocument() != null);
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched for its header
        // and the order number.
        String text = new String(document.getDocument(), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF") && text.contains("WG20240605001"));

        // Opening the invoice left the detail alive, so delete is tapped on it and confirmed in
        // the dialog.
        click(waitFor(root(a), "删除订单"));
        confirmDialog();
        waitUntil(a::isFinishing);
        // After deletion order returns null for id 5.
        assertNull(order("5"));
    }

    @Test
    public void withdrawRefundApplication() {
        OrderDetailActivity a = detail("6");
        waitFor(root(a), "用户申请中");
        // Withdrawing returns order 6 to status 2 and removes refundReason from its first line.
        click(a.findViewById(R.id.tv_cancel_apply));
        confirmDialog();
        waitUntil(a::isFinishing);
        assertEquals("撤销成功", toast());
        assertEquals(2, status("6"));
        assertFalse(line("6").has("refundReason"));
    }

    @Test
    public void groupOrderShowsItsMembers() {
        OrderDetailActivity a = detail("8");
        waitFor(root(a), "待成团");
        // Order 8's group list holds two members.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rlv_team)).getAdapter().getItemCount());
    }

    @Test
    public void detailErrors() {
        // Loading order 9 fails: the detail shows the toast and finishes.
        OrderDetailActivity other = detail("9");
        waitUntil(other::isFinishing);
        assertEquals("订单不存在", toast());

        // Without invoiceRecordUrl on the record, the invoice button shows a toast instead of
        // opening the PDF.
        order("5").remove("invoiceRecordUrl");
        OrderDetailActivity a = detail("5");
        click(waitFor(root(a), "查看发票"));
        assertEquals("暂未开发票，请稍后再试...", toast());
    }
}
