/*
 * Tests the distribution screens for user 1, made a distributor with one invited member and three
 * of that member's orders. It covers the totals on the main screen, the rule page, the invite code
 * with sharing, the member list and its orders by tab, the order pages opened from the totals, and
 * binding an Alipay account, withdrawing and the profit details. open() builds the whole fixture
 * in the store before the screen opens, so every test starts from the same figures.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.*;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Distribution: RetailActivity and the screens it opens, for a distributor with one member and three member orders. */
public class RetailTest extends MineTestBase {

    /** User 1 made a distributor; member 小林 placed a received (300), a paid (100) and a refunded (50) order today. */
    private RetailActivity open() {
        loginAs("13800000001");
        // userType "1" makes user 1 a distributor; member 90 is tied to user 1 through inviterId.
        server.find("users", "id", "1").addProperty("userType", "1");
        put("users", "{'id': '90', 'mobile': '13900000090', 'nickname': '小林', 'sex': '1', 'birthday': '', 'avatar': '', 'userType': '0',"
                + " 'inviterId': '1', 'integral': 0, 'createTime': '2024-06-01 10:00:00'}");
        // The orders carry the current time so they fall inside today's and this month's totals.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Each row is id, order status and amount: 9001 has status 5 for 300, 9002 status 2 for
        // 100, and 9003 status 9 for 50. The amount doubles as the goods price.
        int[][] orders = {{9001, 5, 300}, {9002, 2, 100}, {9003, 9, 50}};
        for (int[] o : orders) {
            put("orders", "{'id': '" + o[0] + "', 'userId': '90', 'orderNo': 'WG" + o[0] + "', 'orderStatus': " + o[1] + ", 'payMoney': " + o[2]
                    + ", 'createTime': '" + now + "', 'orderGoodsDetailsVOList': [{'goodsId': '3', 'goodsName': '轻便缓震跑步鞋', 'skuName': '42码',"
                    + " 'goodsPicture': 'goods/3.png', 'num': 1, 'price': " + o[2] + "}]}");
        }
        // The invite code arrives as the "code" extra, the same way the Mine tab passes it.
        return open(RetailActivity.class, extras("code", "WG1001"));
    }

    @Test
    public void showsTotalsRuleAndInviteCode() {
        RetailActivity a = open();
        // 400.00 is 300 plus 100, with the refunded 50 left out, and it shows both as a total and
        // as today's figure. tv_third_money equals the refunded 50, and 30.00 is the withdrawable
        // amount the withdrawal test must stay within.
        waitUntil(() -> text(root(a), R.id.tv_first_money).equals("400.00"));
        assertEquals("400.00", text(root(a), R.id.tv_first_day));
        assertEquals("10.00", text(root(a), R.id.tv_second_money));
        assertEquals("30.00", text(root(a), R.id.tv_second_month));
        assertEquals("50.00", text(root(a), R.id.tv_third_money));
        assertEquals("可提现金额：30.00", text(root(a), R.id.tv_withdraw_money));

        click(a.findViewById(R.id.right_title));
        waitStarted();
        assertEquals("分销规则", text(root(next(NormalWebViewActivity.class)), R.id.center_title));

        click(a.findViewById(R.id.tv_qr_code));
        QrCodeActivity qr = next(QrCodeActivity.class);
        assertEquals("邀请码：WG1001", text(root(qr), R.id.tv_code));
        click(qr.findViewById(R.id.tv_share));
        // Sharing goes through a popup, whose tv_wx button reports success by toast.
        click(popup().findViewById(R.id.tv_wx));
        assertEquals("分享成功", toast());
    }

    @Test
    public void listsMembersAndTheirOrders() {
        RetailActivity a = open();
        click(a.findViewById(R.id.tv_member));
        RetailMemberActivity members = next(RetailMemberActivity.class);
        waitUntil(() -> text(root(members), R.id.tv_number).equals("1人"));
        RecyclerView list = members.findViewById(R.id.rlv_member);
        // The member row joins name and sex with a tab character; sex "1" shows as 男.
        assertTrue(texts(list).contains("小林\t性别：男"));
        tapRow(list, 0);
        // the member's own orders, through ORDER_LIST with memberId
        RetailOrderActivity memberOrders = next(RetailOrderActivity.class);
        // The member's id reaches the order screen as memberId, so its pages list only that
        // member's orders.
        assertEquals("90", memberOrders.getIntent().getStringExtra("memberId"));
        RecyclerView all = tab(memberOrders, 0).findViewById(R.id.rlv_order);
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        assertTrue(rows(all).containsAll(List.of("订单编号：WG9001", "订单编号：WG9002", "订单编号：WG9003", "小林")));
        // Page 5 holds refund orders, so only 9003 appears there.
        View refunds = tab(memberOrders, 5);
        waitUntil(() -> texts(refunds).contains("订单编号：WG9003"));
        assertFalse(texts(refunds).contains("订单编号：WG9001"));
    }

    @Test
    public void listsAllMemberOrdersAndReturnsOnTheirTab() {
        RetailActivity a = open();
        click(a.findViewById(R.id.llyt_order1));
        RetailOrderActivity orders = next(RetailOrderActivity.class);
        RecyclerView all = tab(orders, 0).findViewById(R.id.rlv_order);
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        // Each order shows with its status label, so statuses 5, 2 and 9 map to the three labels
        // listed.
        assertTrue(rows(all).containsAll(List.of("订单编号：WG9001", "已完成", "订单编号：WG9002", "待发货", "订单编号：WG9003", "退款售后")));

        click(a.findViewById(R.id.llyt_order3));
        RetailOrderActivity returns = next(RetailOrderActivity.class);
        // llyt_order3 opens the order screen already on page 5.
        assertEquals(5, ((ViewPager) returns.findViewById(R.id.vp_content)).getCurrentItem());
        View refunds = tab(returns, 5);
        waitUntil(() -> texts(refunds).contains("订单编号：WG9003"));
        assertEquals(1, ((RecyclerView) refunds.findViewById(R.id.rlv_order)).getAdapter().getItemCount());
    }

    @Test
    public void bindsAccountThenWithdrawsAndListsIt() {
        RetailActivity a = open();
        click(a.findViewById(R.id.tv_go_withdraw));
        ApplyWithdrawActivity w = next(ApplyWithdrawActivity.class);
        EditText money = w.findViewById(R.id.edt_money);
        // An empty amount is refused before anything else is checked.
        click(w.findViewById(R.id.tv_submit));
        assertEquals("请输入提现金额", toast());
        money.setText("20");
        // With 20 entered and Alipay chosen but no account bound, submitting is refused until an
        // account is saved.
        click(w.findViewById(R.id.rlyt_alipay));
        click(w.findViewById(R.id.tv_submit));
        waitToast("请先绑定支付宝账户");

        // the account screen (提现账户) saves the Alipay account
        click(w.findViewById(R.id.right_title));
        BindBankActivity bind = next(BindBankActivity.class);
        // Saving first fails on the empty real name.
        click(bind.findViewById(R.id.tv_save));
        assertEquals("请输入真实姓名", toast());
        type(bind, R.id.edt_name, "李小美");
        type(bind, R.id.edt_alipay, "xiaomei@example.com");
        click(bind.findViewById(R.id.tv_save));
        waitUntil(bind::isFinishing);
        assertEquals("xiaomei@example.com", server.find("withdrawAccounts", "userId", "1").get("alipayAccount").getAsString());

        // 31 is above the 30.00 available and is refused, while 20 fits; each submit waits until
        // the button is enabled again.
        money.setText("31");
        waitUntil(() -> w.findViewById(R.id.tv_submit).isEnabled());
        click(w.findViewById(R.id.tv_submit));
        waitToast("可提现金额不足");
        money.setText("20");
        waitUntil(() -> w.findViewById(R.id.tv_submit).isEnabled());
        click(w.findViewById(R.id.tv_submit));
        waitStarted();
        assertEquals("提现申请已提交", toast());
        next(SubmitSuccessActivity.class);
        assertTrue(w.isFinishing());
        JsonObject stored = server.find("withdraws", "userId", "1");
        // The stored withdrawal keeps the amount 20 and type "1", the value stored after choosing
        // rlyt_alipay.
        assertEquals(20, stored.get("money").getAsDouble(), 0);
        assertEquals("1", stored.get("type").getAsString());

        // the profit details: the withdrawal under 提现, the member's order under 收益
        click(a.findViewById(R.id.tv_profit));
        RetailProfitActivity profit = next(RetailProfitActivity.class);
        View both = tab(profit, 0);
        // Page 0 mixes the pending 20.00 withdrawal with the member's 30.00 income; page 2 holds
        // only withdrawals.
        waitUntil(() -> texts(both).containsAll(List.of("收益提现", "审核中", "小林\t成功购买商品", "30.00", "20.00")));
        // A positive width shows the withdrawal row was laid out, not just present in the view
        // tree.
        assertTrue(withText(both, "收益提现").getWidth() > 0);
        View out = tab(profit, 2);
        waitUntil(() -> texts(out).contains("收益提现"));
        assertFalse(texts(out).contains("小林\t成功购买商品"));
    }
}
