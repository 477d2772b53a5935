/*
 * Covers the points screens. The summary shows the balance, the bill list, the rule page and the
 * link to details. The detail pager splits into all, income and spending pages. Daily sign-in adds
 * points once and refuses a second try on the same day. All figures come from the fake server's
 * store after logging in as user 1.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.IntegralDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.MyIntegralActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SignInActivity;

import org.junit.Test;

import java.util.List;

/** Points: MyIntegralActivity (MINE_INTEGRAL, MINE_INTEGRAL_LIST, INTEGRAL_RULE), IntegralDetailActivity and SignInActivity. */
public class IntegralTest extends MineTestBase {

    @Test
    public void showsPointsBillsAndRule() {
        loginAs("13800000001");
        MyIntegralActivity a = open(MyIntegralActivity.class, null);
        View root = root(a);
        // The screen fills after opening, so the list and the usable total are waited on together
        // before the assertions read them.
        waitUntil(() -> texts(a.findViewById(R.id.rlv_integral)).contains("积分兑换") && text(root, R.id.tv_integral_use).equals("200.0"));
        assertEquals("220.0", text(root, R.id.tv_integral_now));
        // The first bill row reads as title, time, a minus sign for spending and the amount 20.0.
        assertEquals(List.of("积分兑换", "2024-06-08 11:00:00", "-", "20.0"), texts(a.findViewById(R.id.rlv_integral)).subList(0, 4));

        click(a.findViewById(R.id.right_title));
        waitStarted();
        Activity rule = next(NormalWebViewActivity.class);
        assertEquals("积分规则", text(root(rule), R.id.center_title));
        assertTrue(rule.getIntent().getStringExtra("url").contains("每日签到送5积分"));

        click(a.findViewById(R.id.tv_watch_all));
        next(IntegralDetailActivity.class);
    }

    @Test
    public void detailTabsSplitIncomeAndSpending() {
        loginAs("13800000001");
        IntegralDetailActivity a = open(IntegralDetailActivity.class, null);
        View all = tab(a, 0);
        waitUntil(() -> texts(all).contains("积分兑换"));
        View spending = tab(a, 2);
        waitUntil(() -> texts(spending).contains("积分兑换"));
        // Page 2 holds only spending, so the income entry must be absent; page 1 is checked the
        // other way round.
        assertTrue(!texts(spending).contains("购物返积分"));
        View income = tab(a, 1);
        waitUntil(() -> texts(income).containsAll(List.of("购物返积分", "新人注册礼包")));
        assertTrue(!texts(income).contains("积分兑换"));
    }

    @Test
    public void signsInOncePerDayForPoints() {
        loginAs("13800000001");
        SignInActivity a = open(SignInActivity.class, null);
        View root = root(a);
        waitUntil(() -> text(root, R.id.tv_sign_days).equals("本月已签到0天"));
        click(a.findViewById(R.id.tv_sign));
        waitUntil(() -> text(root, R.id.tv_sign_days).equals("本月已签到1天"));
        assertEquals("签到成功，积分+5", toast());
        // 205 is the 200 shown as usable above plus the 5 of one sign-in, and the newest bill is
        // the sign-in.
        assertEquals(205, server.find("users", "id", "1").get("integral").getAsInt());
        assertEquals("每日签到", server.list("integralBills").get(server.list("integralBills").size() - 1).get("title").getAsString());

        click(a.findViewById(R.id.tv_sign));
        waitToast("今天已经签到过了");
        // The refused second sign-in leaves the points at 205.
        assertEquals(205, server.find("users", "id", "1").get("integral").getAsInt());
    }
}
