/*
 * Drives the order confirmation screen as a logged-in store user: it opens ConfirmOrderActivity
 * with cart or buy-now extras, works its popups, result screens and pay button, then reads the
 * stored order back from server's JSON store. The static helpers confirm, total, choose and submit
 * are reused by OrderTypesTest and PayTest. confirm waits for the first goods row, choose acts on
 * whatever popup is showing, and submit needs the order to be created and PayMoneyActivity to
 * start. Prices in the store: mask 69, face cream 128, T-shirt 59, freight 10 below 99.
 */
package com.ixvera.wonderfulgoods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.AddressManagerActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.InvoiceActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Confirming an order from the cart and from buy-now: totals, coupons, address, freight, invoice, creating it. */
public class ConfirmOrderTest extends ShopCase {

    /** The confirm screen as the cart (carId) or a goods page (specId, number, type) opens it, with its lines loaded. */
    static ConfirmOrderActivity confirm(Object... extras) {
        // extras turns the alternating keys and values into the launch intent's extras, and
        // waiting for row 0 of rlv_goods means callers start only once the goods lines have
        // loaded.
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, extras(extras));
        row(a.findViewById(R.id.rlv_goods), 0);
        return a;
    }

    static String total(Activity a) {
        return text(root(a), R.id.tv_total_prices);
    }

    /** Ticks the entry named so in the shown coupon or freight popup and confirms it. */
    static void choose(String name) {
        View p = popup();
        RecyclerView list = p.findViewById(R.id.rlv_discount_coupon);
        // Waits until the popup's list has bound its first row, because the loop below only sees
        // rows that are already laid out as children.
        row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every shown row whose texts contain the name gets tapped, not just the first one.
            if (texts(list.getChildAt(i)).contains(name)) click(list.getChildAt(i).findViewById(R.id.iv_discount_coupon_select));
        }
        click(p.findViewById(R.id.tv_confirm));
    }

    /** Submits the order and gives the payment screen's intent. */
    static Intent submit(Activity a) {
        // toastOf taps pay and returns the toast it raised; the started payment intent is read
        // only once that toast is 下单成功.
        assertEquals("下单成功", toastOf(a.findViewById(R.id.tv_pay)));
        return started(PayMoneyActivity.class);
    }

    @Test
    public void cartLinesWithACouponBecomeAnUnpaidOrder() {
        loginAs("13800000001");
        // Cart lines are goods 4 spec 401 (one at 128) and goods 2 spec 201 (two at 59), so 128 +
        // 2 × 59 = 246 over three units, with 0 freight at that amount.
        cart("1", "1", "4", "401", 1);
        cart("2", "1", "2", "201", 2);
        ConfirmOrderActivity a = confirm("carId", "1,2");
        assertEquals("小美", text(root(a), R.id.tv_name));
        assertTrue(text(root(a), R.id.tv_address).endsWith("浙江省杭州市西湖区文三路100号"));
        assertEquals("246.00", total(a));
        assertEquals("共3个", text(a.findViewById(R.id.rlyt_bottom), R.id.tv_goods_num));
        assertTrue(texts(row(a.findViewById(R.id.rlv_goods), 1)).contains("纯棉圆领T恤"));
        assertEquals("¥0.00", text(root(a), R.id.tv_freight));

        // the expired coupon is left out; the 100-off-20 one fits the 128 line (a single unit takes no buy-one-get-one)
        click(row(a.findViewById(R.id.rlv_goods), 0).findViewById(R.id.rlyt_discount_coupon));
        assertEquals(1, ((RecyclerView) popup().findViewById(R.id.rlv_discount_coupon)).getAdapter().getItemCount());
        choose("满100减20");
        // The 20 off is taken from the 128 line: 246 − 20 = 226, and that line shows 128 − 20 =
        // 108.00.
        waitUntil(() -> total(a).equals("226.00"));
        assertTrue(texts(row(a.findViewById(R.id.rlv_goods), 0)).contains("折扣价108.00"));
        type(a, R.id.edt_leave_message, "工作日送货");

        Intent pay = submit(a);
        JsonObject o = lastOrder();
        assertEquals(pay.getStringExtra("orderNo"), o.get("orderNo").getAsString());
        // The payment screen gets the amount as a double's text, 226.0, not the two-decimal form
        // shown on screen.
        assertEquals("226.0", pay.getStringExtra("money"));
        assertEquals(1, o.get("orderStatus").getAsInt());
        assertEquals(20, o.get("couponMoney").getAsDouble(), 0);
        assertEquals("工作日送货", o.get("buyerMessage").getAsString());
        assertEquals(2, o.getAsJsonArray("orderGoodsDetailsVOList").size());
        // Creating the order empties the cart, puts user coupon record 1 in state 2 and takes the
        // two ordered T-shirts off spec 0's stock, leaving 78.
        assertTrue(server.list("carts").isEmpty());
        assertEquals(2, server.find("userCoupons", "id", "1").get("state").getAsInt());
        assertEquals(78, server.find("goods", "id", "2").getAsJsonArray("specs").get(0).getAsJsonObject().get("stock").getAsInt());
    }

    @Test
    public void couponsApplyByTheirKind() {
        loginAs("13800000001");
        // Adds two state-1 records for user 1, of coupons 2 and 3; they are the coupons chosen by
        // name below.
        server.db.getAsJsonArray("userCoupons").add(com.google.gson.JsonParser.parseString("{\"id\":\"3\",\"userId\":\"1\",\"couponId\":\"2\",\"state\":1}"));
        server.db.getAsJsonArray("userCoupons").add(com.google.gson.JsonParser.parseString("{\"id\":\"4\",\"userId\":\"1\",\"couponId\":\"3\",\"state\":1}"));
        // a 69 line reaches no money-off threshold, and the rate coupon is for the face cream only
        ConfirmOrderActivity mask = confirm("specId", "501", "number", 1, "type", 0);
        // With no usable coupon, tapping the line's coupon row gives only a toast.
        assertEquals("暂无可用优惠券", toastOf(row(mask.findViewById(R.id.rlv_goods), 0).findViewById(R.id.rlyt_discount_coupon)));
        // 8.5 折 on the face cream
        ConfirmOrderActivity cream = confirm("specId", "401", "number", 1, "type", 0);
        click(row(cream.findViewById(R.id.rlv_goods), 0).findViewById(R.id.rlyt_discount_coupon));
        choose("面霜8.5折券");
        // 128 × 0.85 = 108.80, and no freight is charged at that amount.
        waitUntil(() -> total(cream).equals("108.80"));
        // buy one get one on two T-shirts: one is free, and below 99 freight is due
        ConfirmOrderActivity tee = confirm("specId", "201", "number", 2, "type", 0);
        click(row(tee.findViewById(R.id.rlv_goods), 0).findViewById(R.id.rlyt_discount_coupon));
        choose("买一送一券");
        // Two at 59 make 118; one free leaves 59, and the 10 freight due below 99 makes 69. The
        // order records the free 59 as couponMoney.
        waitUntil(() -> total(tee).equals("69.00"));
        assertTrue(texts(row(tee.findViewById(R.id.rlv_goods), 0)).contains("买一赠一"));
        submit(tee);
        assertEquals(59, lastOrder().get("couponMoney").getAsDouble(), 0);
        assertEquals("0", lastOrder().getAsJsonArray("orderGoodsDetailsVOList").get(0).getAsJsonObject().get("isGive").getAsString());
    }

    /** Buy-now of a 折扣直降 and a 满减 goods: confirmation and order charge the price their page showed, less the tier reached. */
    @Test
    public void buyNowChargesThePriceShownLessTheReduction() {
        loginAs("13800000001");
        // Each row holds goods id, page type, spec, the price the page shows and the expected
        // total. Type 8 buys with more = 1, which is two units. The type 4 goods is charged its
        // shown 239.20, with no freight.
        String[][] buys = {{"3", "4", "42码", "239.20", "239.20"}, {"1", "8", "M", "159.00", "268.00"}};  // 2 x 159 less 50 (满299减50)
        for (String[] b : buys) {
            View v = detail("id", b[0], "type", Integer.parseInt(b[1]));
            assertEquals(b[3], text(v, R.id.tv_price));
            buy(v, R.id.tv_purchase, b[2], "8".equals(b[1]) ? 1 : 0);
            ConfirmOrderActivity a = next(ConfirmOrderActivity.class);
            waitUntil(() -> total(a).equals(b[4]));
            assertTrue(texts(row(a.findViewById(R.id.rlv_goods), 0)).contains(b[3]));
            submit(a);
            assertEquals(Double.parseDouble(b[4]), lastOrder().get("payMoney").getAsDouble(), 0);
        }
    }

    @Test
    public void chosenAddressAndPointsForFreightGoIntoTheOrder() {
        loginAs("13800000001");
        ConfirmOrderActivity a = confirm("specId", "501", "number", 1, "type", 0);
        // 69 for the mask plus 10 freight.
        assertEquals("79.00", total(a));
        click(a.findViewById(R.id.rlyt_address));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Request code 101 ties the picked address to this screen. The finished list's result
        // intent goes in through receiveResult, which stands for the return here.
        assertEquals(101, pick.requestCode);
        AddressManagerActivity m = open(AddressManagerActivity.class, pick.intent);
        click(row(m.findViewById(R.id.rlv_address), 1));
        assertTrue(m.isFinishing());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(m).getResultIntent());
        // the new address sends a freight request: its answer (the loading dialog closes) before the next request
        waitUntil(() -> text(root(a), R.id.tv_address).endsWith("滨江区网商路699号") && !ShadowDialog.getLatestDialog().isShowing());

        // 10 yuan freight costs 100 points
        user("1").addProperty("integral", 50);
        click(a.findViewById(R.id.rlyt_freight));
        // toastAfter runs the choice and returns its toast: 50 points are short of the 100 needed.
        assertEquals("积分不足，无法抵扣运费", toastAfter(() -> choose("积分抵运费")));
        user("1").addProperty("integral", 200);
        click(a.findViewById(R.id.rlyt_freight));
        // The popup is confirmed without calling choose, and the freight is still paid in points:
        // 79 − 10 = 69.
        click(popup().findViewById(R.id.tv_confirm));
        waitUntil(() -> total(a).equals("69.00"));
        assertEquals("积分抵扣运费", text(root(a), R.id.tv_freight_content));

        submit(a);
        JsonObject o = lastOrder();
        assertEquals("网商路699号", o.getAsJsonObject("address").get("detailedAddress").getAsString());
        assertEquals(69, o.get("payMoney").getAsDouble(), 0);
        assertEquals(100, o.get("integral").getAsInt());
    }

    @Test
    public void anOrderNeedsAnAddress() {
        loginAs("13800000002");
        int orders = server.list("orders").size();
        ConfirmOrderActivity a = confirm("specId", "501", "number", 1, "type", 0);
        // User 13800000002 has no address, so the name field shows the prompt and paying only
        // toasts; the unchanged order count shows nothing was stored.
        assertEquals("请选择收货地址", text(root(a), R.id.tv_name));
        assertEquals("请选择地址", toastOf(a.findViewById(R.id.tv_pay)));
        assertEquals(orders, server.list("orders").size());
    }

    @Test
    public void companyInvoiceHeaderGoesWithThePayment() {
        loginAs("13800000001");
        ConfirmOrderActivity a = confirm("specId", "501", "number", 1, "type", 0);
        click(a.findViewById(R.id.rlyt_invoice));
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        // Request code 102 belongs to the invoice screen; its result intent carries the saved
        // header's id.
        assertEquals(102, ask.requestCode);
        InvoiceActivity inv = open(InvoiceActivity.class, ask.intent);
        type(inv, R.id.edt_title, "杭州小美科技有限公司");
        type(inv, R.id.edt_account, "6222000011112222");
        type(inv, R.id.edt_address, "杭州市西湖区文三路100号");
        type(inv, R.id.edt_phone, "13800000001");
        type(inv, R.id.edt_email, "xm@shop.example");
        // With the other fields filled, an empty tax number gives one toast, the 3-character one
        // another, and the 18-character one is saved.
        assertEquals("请输入税号", toastOf(inv.findViewById(R.id.tv_submit)));
        type(inv, R.id.edt_tax_num, "123");
        assertEquals("请输入正确的税号", toastOf(inv.findViewById(R.id.tv_submit)));
        type(inv, R.id.edt_tax_num, "91330106MA2H3KX81Q");
        assertEquals("保存成功", toastOf(inv.findViewById(R.id.tv_submit)));
        Intent header = shadowOf(inv).getResultIntent();
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, header);
        assertEquals("企业发票", text(root(a), R.id.tv_invoice));
        String id = header.getStringExtra("id");
        assertEquals("91330106MA2H3KX81Q", server.find("invoices", "id", id).get("taxnum").getAsString());
        assertEquals(id, submit(a).getStringExtra("invoiceId"));

        // opened again with its id: the header is loaded and edited into a personal one
        InvoiceActivity again = open(InvoiceActivity.class, extras("id", id));
        waitUntil(() -> text(root(again), R.id.edt_title).equals("杭州小美科技有限公司"));
        click(again.findViewById(R.id.cb_personal));
        type(again, R.id.edt_title, "小美");
        assertEquals("保存成功", toastOf(again.findViewById(R.id.tv_submit)));
        JsonObject saved = server.find("invoices", "id", id);
        assertEquals("person", saved.get("headType").getAsString());
        // Switching to a personal header stores headType person, clears the tax number to an empty
        // string and returns isPerson true.
        assertEquals("", saved.get("taxnum").getAsString());
        assertTrue(shadowOf(again).getResultIntent().getBooleanExtra("isPerson", false));
    }
}
