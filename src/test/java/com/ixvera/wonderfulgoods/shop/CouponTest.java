/*
 * Opens the coupon offer list as user 1 and checks which coupons it shows and which are already
 * received. It then receives one, checking the store's userCoupons records, and finally sets a
 * coupon's total to 0 to check the refusal.
 */
package com.ixvera.wonderfulgoods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.ReceiverDiscountActivity;

import org.junit.Test;

/** The coupon endpoints others' screens use: the coupons on offer (ReceiverDiscountActivity) and receiving one. */
public class CouponTest extends ShopCase {

    @Test
    public void couponsOnOfferAreReceivedOnce() {
        loginAs("13800000001");
        ReceiverDiscountActivity a = open(ReceiverDiscountActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rlv_discount);
        row(list, 0);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View all = root(a);
        assertFalse("expired", texts(all).contains("春季满50减5"));
        assertTrue(texts(row(list, 0)).containsAll(java.util.List.of("满100减20", "已领取")));

        assertEquals("领取成功", toastOf(row(list, 1)));
        // Receiving takes the store from two records to three, and the new one is appended last
        // with couponId 2.
        assertEquals(3, server.list("userCoupons").size());
        assertEquals("2", server.list("userCoupons").get(2).get("couponId").getAsString());
        assertTrue(texts(row(list, 1)).contains("已领取"));

        // the last ones of a coupon are gone
        server.find("coupons", "id", "3").addProperty("total", 0);
        // With total 0 receiving is refused, and no record is added.
        assertEquals("优惠券已领完", toastOf(row(list, 2)));
        assertEquals(3, server.list("userCoupons").size());
    }
}
