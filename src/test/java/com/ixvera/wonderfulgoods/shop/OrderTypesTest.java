/*
 * Takes ConfirmOrderActivity with type 7 (group) or type 5 (points) extras through to payment,
 * checking the stored orders, teamFounds records and user points. pay chains submit into a
 * PayMoneyActivity opened with its intent and pays by balance. A full team or too few points makes
 * the screen finish on load with a toast.
 */
package com.ixvera.wonderfulgoods.shop;

import static com.ixvera.wonderfulgoods.shop.ConfirmOrderTest.choose;
import static com.ixvera.wonderfulgoods.shop.ConfirmOrderTest.confirm;
import static com.ixvera.wonderfulgoods.shop.ConfirmOrderTest.submit;
import static com.ixvera.wonderfulgoods.shop.ConfirmOrderTest.total;
import static com.ixvera.wonderfulgoods.shop.PayTest.payByBalance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayResultActivity;

import org.junit.Test;

/** The order types ConfirmOrderActivity branches on: group orders (type 7) and points orders (type 5). */
public class OrderTypesTest extends ShopCase {

    static void pay(ConfirmOrderActivity a) {
        payByBalance(open(PayMoneyActivity.class, submit(a)));
    }

    @Test
    public void groupOrdersOpenAndFillATeam() {
        loginAs("13800000001");
        // open a team at the team price
        ConfirmOrderActivity open = confirm("specId", "101", "number", 1, "type", 7, "alone", 2);
        // alone 2 with no teamId opens a team: the order is stored as orderType "2" with
        // teamOrderStatus 1, plus a new team owned by user 1 with one joiner.
        assertEquals("139.00", total(open));
        pay(open);
        JsonObject o = lastOrder();
        assertEquals("2", o.get("orderType").getAsString());
        assertEquals(1, o.get("teamOrderStatus").getAsInt());
        JsonObject team = server.find("teamFounds", "id", o.get("teamFoundId").getAsString());
        assertEquals("1", team.get("userId").getAsString());
        assertEquals(1, team.get("joiner").getAsInt());

        // join the other user's team of two: it is full
        pay(confirm("specId", "102", "number", 1, "type", 7, "alone", 3, "teamId", "1"));
        // The team of two gains its second joiner and is full, so this order's teamOrderStatus is
        // 2.
        assertEquals(2, server.find("teamFounds", "id", "1").get("joiner").getAsInt());
        assertEquals(2, lastOrder().get("teamOrderStatus").getAsInt());

        ConfirmOrderActivity full = open(ConfirmOrderActivity.class, extras("specId", "102", "number", 1, "type", 7, "alone", 3, "teamId", "1"));
        waitUntil(full::isFinishing);
        assertEquals("该团已满员", toast());
    }

    @Test
    public void pointsOrdersSpendPointsAndPayFreightInMoneyOrPoints() {
        loginAs("13800000001");
        user("1").addProperty("integral", 300);
        // goods 150 points, freight 100 points: settled at once
        ConfirmOrderActivity a = confirm("specId", "701", "number", 1, "type", 5);
        // 300 points: 150 for the goods and 100 for the 10 freight leave 50.
        assertEquals("积分", text(a.findViewById(R.id.llyt_price), R.id.tv_unit));
        assertEquals("150.00", total(a));
        assertEquals("运费：¥10.0", text(root(a), R.id.tv_integral_ship));
        click(a.findViewById(R.id.rlyt_freight));
        choose("积分抵运费");
        waitUntil(() -> text(root(a), R.id.tv_freight_content).equals("积分抵扣运费"));
        // With the freight in points nothing is due in money, so pay starts the result screen
        // directly; the order is stored as type "3" with status 2.
        click(a.findViewById(R.id.tv_pay));
        waitStarted();
        assertEquals("积分抵扣", started(PayResultActivity.class).getStringExtra("orderType"));
        JsonObject o = lastOrder();
        assertEquals("3", o.get("orderType").getAsString());
        assertEquals(2, o.get("orderStatus").getAsInt());
        assertEquals(50, user("1").get("integral").getAsInt());

        // 50 points left: not enough for 150
        ConfirmOrderActivity poor = open(ConfirmOrderActivity.class, extras("specId", "701", "number", 1, "type", 5));
        waitUntil(poor::isFinishing);
        assertEquals("积分不足", toast());

        // with 200 points the freight is paid in money, the points when it is paid
        user("1").addProperty("integral", 200);
        // Here the payment screen asks ¥10.0 for the freight, and the 150 goods points are taken
        // only on payment: 200 − 150 = 50.
        PayMoneyActivity pay = open(PayMoneyActivity.class, submit(confirm("specId", "701", "number", 1, "type", 5)));
        assertEquals("¥10.0", text(root(pay), R.id.tv_money));
        assertEquals(200, user("1").get("integral").getAsInt());
        payByBalance(pay);
        assertEquals(50, user("1").get("integral").getAsInt());
        assertTrue(lastOrder().get("orderStatus").getAsInt() == 2);
    }
}
