/*
 * Creates a 79 order through the confirmation helpers and pays it on PayMoneyActivity with the
 * chosen radio button. It checks the toast, the next started screen, the stored order's status and
 * user 1's balance. payScreen and payByBalance are reused by OrderTypesTest. The Alipay outcome
 * follows PayTask's static flag set by setPaid, which finally resets so later tests see unpaid
 * again.
 */
package com.ixvera.wonderfulgoods.shop;

import static com.ixvera.wonderfulgoods.shop.ConfirmOrderTest.confirm;
import static com.ixvera.wonderfulgoods.shop.ConfirmOrderTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderListActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayResultActivity;

import org.junit.Test;

/** Paying an order: the balance settles it on the server; Alipay and WeChat go through their billing stand-ins; the result screen's buttons. */
public class PayTest extends ShopCase {

    /** A new unpaid order of one mask (69 + 10 freight), on its payment screen. */
    static PayMoneyActivity payScreen() {
        // Opened with the intent submit returns, so the order already exists, unpaid with status
        // 1.
        return open(PayMoneyActivity.class, submit(confirm("specId", "501", "number", 1, "type", 0)));
    }

    /** Pays with the balance and gives the result screen. */
    static PayResultActivity payByBalance(PayMoneyActivity pay) {
        click(pay.findViewById(R.id.tv_pay));
        // Waits for the started activity before next reads it.
        waitStarted();
        return next(PayResultActivity.class);
    }

    @Test
    public void balancePaysTheOrderAndTheResultLeadsHomeOrToTheOrders() {
        loginAs("13800000001");
        PayMoneyActivity pay = payScreen();
        assertEquals("¥79.0", text(root(pay), R.id.tv_money));
        PayResultActivity result = payByBalance(pay);
        assertEquals("余额支付", text(root(result), R.id.tv_pay_type));
        JsonObject o = lastOrder();
        assertEquals(2, o.get("orderStatus").getAsInt());
        // 1000 − 79 = 921.
        assertEquals(921, user("1").get("balance").getAsDouble(), 0);

        click(result.findViewById(R.id.tv_back_home));
        Intent home = started(MainActivity.class);
        // Back home asks MainActivity for tab 0 through currentItem.
        assertEquals(0, home.getIntExtra("currentItem", -1));
        click(result.findViewById(R.id.tv_check_order));
        started(OrderListActivity.class);
    }

    @Test
    public void billingServicesAnswerUnpaidAndAShortBalanceIsRefused() {
        loginAs("13800000001");
        PayMoneyActivity pay = payScreen();
        ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
        assertEquals("支付失败", toastOf(pay.findViewById(R.id.tv_pay)));
        ((RadioButton) pay.findViewById(R.id.rb_wx)).setChecked(true);
        assertEquals("支付失败", toastOf(pay.findViewById(R.id.tv_pay)));
        // Neither failed payment starts a screen, and the order stays in status 1.
        assertNull(started());
        assertEquals(1, lastOrder().get("orderStatus").getAsInt());

        user("1").addProperty("balance", 50);
        ((RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        // A balance of 50 is below the 79 due.
        assertEquals("余额不足", toastOf(pay.findViewById(R.id.tv_pay)));
        assertEquals(1, lastOrder().get("orderStatus").getAsInt());

        // Alipay set to paid by this test: the result screen shows
        PayTask.setPaid(true);
        try {
            ((RadioButton) pay.findViewById(R.id.rb_alipay)).setChecked(true);
            click(pay.findViewById(R.id.tv_pay));
            waitStarted();
            assertEquals("支付宝支付", started(PayResultActivity.class).getStringExtra("orderType"));
        } finally {
            // Resets the static flag even if an assertion fails, so later tests get the unpaid
            // answer.
            PayTask.setPaid(false);
        }
    }
}
