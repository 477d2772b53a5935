package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.wonderfulgoods.ui.mine.activity.DiscountActivity;

import org.junit.Test;

/** DiscountActivity: the user's coupons by state (MINE_DISCOUNT_LIST, served by the shop area). */
public class DiscountTest extends MineTestBase {

    @Test
    public void listsUnusedAndExpiredCouponsOnTheirTabs() {
        loginAs("13800000001");
        DiscountActivity a = open(DiscountActivity.class, null);
        View unused = tab(a, 0);
        waitUntil(() -> texts(unused).contains("满100减20"));
        assertFalse(texts(unused).contains("春季满50减5"));
        View expired = tab(a, 2);
        waitUntil(() -> texts(expired).contains("春季满50减5"));
        assertTrue(texts(expired).contains("已过期"));
    }
}
