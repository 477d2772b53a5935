/*
 * Drives the coupon screen against the fake server's store. One test reads the unused and expired
 * tabs. The other links an order to a coupon, cancels that order from its detail screen and
 * expects the coupon back on the unused tab.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.wonderfulgoods.ui.mine.activity.DiscountActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderDetailActivity;

import org.junit.Test;

/** DiscountActivity: the user's coupons by state (MINE_DISCOUNT_LIST, served by the shop area). */
public class DiscountTest extends MineTestBase {

    @Test
    public void listsUnusedAndExpiredCouponsOnTheirTabs() {
        loginAs("13800000001");
        DiscountActivity a = open(DiscountActivity.class, null);
        // Page 0 holds unused coupons and page 2 expired ones; each page fills from the server
        // after opening, so every check waits first.
        View unused = tab(a, 0);
        waitUntil(() -> texts(unused).contains("满100减20"));
        assertFalse(texts(unused).contains("春季满50减5"));
        View expired = tab(a, 2);
        waitUntil(() -> texts(expired).contains("春季满50减5"));
        assertTrue(texts(expired).contains("已过期"));
    }

    /** An order that used a coupon, cancelled on its own screen: the coupon is usable again. */
    @Test
    public void aCancelledOrderGivesItsCouponBack() {
        loginAs("13800000001");
        // These two edits set up an order that used user coupon 1: the order points at it, and the
        // coupon is put in state 2 before the detail screen loads.
        server.find("orders", "id", "1").addProperty("userCouponId", "1");
        server.find("userCoupons", "id", "1").addProperty("state", 2);
        OrderDetailActivity order = open(OrderDetailActivity.class, extras("id", "1"));
        click(waitFor(root(order), "取消订单"));
        pickReason("不想买了");
        waitUntil(order::isFinishing);
        View unused = tab(open(DiscountActivity.class, null), 0);
        waitUntil(() -> texts(unused).contains("满100减20"));
    }
}
