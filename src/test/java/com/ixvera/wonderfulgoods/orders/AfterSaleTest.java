/*
 * Drives the after-sale screens against the server's seeded orders, then reads the server's
 * records to check what was stored. Each test reaches a form from an order detail or by id, picks
 * a reason, writes an explanation and confirms. It waits for the form to finish, then checks the
 * first goods line's refund fields and the order status. Order 4 goes through a choice screen,
 * order 2 opens the refund form directly, and order 7 waits for the returned goods to be sent
 * back.
 */
package com.ixvera.wonderfulgoods.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.ApplyAfterActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.ExchangeOrderActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.RefundActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SelectCompanyActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.WriteLogisticsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** After-sales from the detail's goods rows: refund or return (RefundActivity), exchange, and the return shipment (WriteLogisticsActivity). */
public class AfterSaleTest extends OrdersTest {

    /** The after-sale screen of the detail's first goods row of order id. */
    static Intent afterSale(String id, Class<?> screen) {
        OrderDetailActivity d = OrderDetailTest.detail(id);
        // waitFor returns the first view showing that text once the order has loaded. Which screen
        // the tap starts depends on the order: order 4 starts ApplyAfterActivity, order 2 starts
        // RefundActivity.
        click(waitFor(root(d), "申请退款"));
        // Only the started intent comes back, so callers must open the activity from it
        // themselves, which is why every use is wrapped in open.
        return started(screen);
    }

    /**
     * The field is looked up anywhere under the given view; callers pass the content root so the
     * whole form is searched.
     */
    static void explain(View form, String text) {
        ((EditText) form.findViewById(R.id.edt_explain)).setText(text);
    }

    @Test
    public void returnWithPhotoAfterReceipt() throws Exception {
        ApplyAfterActivity choose = open(ApplyAfterActivity.class, afterSale("4", ApplyAfterActivity.class));
        // llyt_after leads to the return form, and llyt_exchange (used below) leads to the
        // exchange form.
        click(choose.findViewById(R.id.llyt_after));
        RefundActivity a = next(RefundActivity.class);
        click(a.findViewById(R.id.tv_reason));
        pickReason("质量问题");
        explain(a.findViewById(android.R.id.content), "瓶口漏液");
        RecyclerView photos = a.findViewById(R.id.rlv_photo);
        // Cell 0 of the photo grid starts the picker, and answerPicker then answers that request
        // with leak.jpg.
        click(photos.getChildAt(0).findViewById(R.id.iv_photo));
        answerPicker(a, file("leak.jpg", "jpeg bytes"));
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(a::isFinishing);
        assertEquals("提交成功，请等待平台审核", toast());
        JsonObject line = line("4");
        // The joined fields read type 1, apply 0, reason, explanation and 128.0 as the requested
        // money. No amount is typed here, unlike refundBeforeShipping where 150 is entered.
        assertEquals("1/0/质量问题/瓶口漏液/128.0", line.get("refundGoodsType").getAsString() + "/" + line.get("refundApply").getAsString() + "/"
                + line.get("refundReason").getAsString() + "/" + line.get("refundExplain").getAsString() + "/" + line.get("refundRequireMoney").getAsString());
        // refundVoucher holds the key the upload was stored under, and its bytes equal the file's
        // content.
        assertEquals("jpeg bytes", new String(server.files.get(line.get("refundVoucher").getAsString())));
        // The application moves order 4 from the status 4 that formChecksAndAfterSaleRules still
        // sees to 9.
        assertEquals(9, status("4"));
    }

    @Test
    public void exchangeAfterReceipt() {
        ApplyAfterActivity choose = open(ApplyAfterActivity.class, afterSale("4", ApplyAfterActivity.class));
        click(choose.findViewById(R.id.llyt_exchange));
        ExchangeOrderActivity a = next(ExchangeOrderActivity.class);
        click(a.findViewById(R.id.tv_reason));
        pickReason("与描述不符");
        explain(a.findViewById(android.R.id.content), "想换大一号");
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(a::isFinishing);
        // An exchange is stored with refundGoodsType 3, where the return above stored 1.
        assertEquals("3", line("4").get("refundGoodsType").getAsString());
        assertEquals("0", line("4").get("refundGoods").getAsString());
    }

    @Test
    public void refundBeforeShipping() {
        RefundActivity a = open(RefundActivity.class, afterSale("2", RefundActivity.class));
        click(a.findViewById(R.id.tv_reason));
        pickReason("拍错了/不想要");
        explain(a.findViewById(android.R.id.content), "买重复了");
        // The typed "150" reaches the server as 150.0.
        type(a, R.id.edt_refund_money, "150");
        click(a.findViewById(R.id.tv_confirm));
        waitUntil(a::isFinishing);
        // A refund before shipping stores type 0 and refundStatus 1, and the requested money is
        // the typed amount.
        assertEquals("0/1/150.0", line("2").get("refundGoodsType").getAsString() + "/" + line("2").get("refundStatus").getAsString()
                + "/" + line("2").get("refundRequireMoney").getAsString());
    }

    @Test
    public void sendReturnedGoodsBack() {
        OrderDetailActivity d = OrderDetailTest.detail("7");
        // Button visibility is set from the loaded order, so the state text is awaited before
        // checking it.
        waitFor(root(d), "平台审核通过,待寄回商品");
        assertEquals(View.GONE, d.findViewById(R.id.tv_watch_logistics).getVisibility());
        click(d.findViewById(R.id.tv_send_submit));
        // The logistics form is started for a result, so its intent comes from the for-result
        // queue and not from started.
        WriteLogisticsActivity a = open(WriteLogisticsActivity.class, shadowOf(d).getNextStartedActivityForResult().intent);
        click(a.findViewById(R.id.tv_company));
        // The pick is kept so its request intent can be matched when the result is delivered back.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        SelectCompanyActivity companies = open(SelectCompanyActivity.class, pick.intent);
        // The company name's text view sits inside the clickable row, so the click goes to its
        // parent.
        click((View) waitFor(root(companies), "中通快递").getParent());
        // Robolectric does not pass results between these activities by itself, so the picker's
        // result code and intent are handed to the form here.
        shadowOf(a).receiveResult(pick.intent, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        type(a, R.id.edt_number, "ZTO8800000001");
        click(a.findViewById(R.id.tv_submit));
        waitUntil(a::isFinishing);
        assertEquals("提交成功", toast());
        // Sending the goods back sets the line's refundApply to 2 and stores the tracking number
        // on the order as returnExpressNo.
        assertEquals("2", line("7").get("refundApply").getAsString());
        assertEquals("ZTO8800000001", order("7").get("returnExpressNo").getAsString());
    }

    @Test
    public void formChecksAndAfterSaleRules() {
        RefundActivity a = open(RefundActivity.class, afterSale("2", RefundActivity.class));
        // Checks run in order: the reason is tested first, then the explanation. Each failure only
        // shows a toast and the form stays open.
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("请选择退货原因", toast());
        click(a.findViewById(R.id.tv_reason));
        pickReason("质量问题");
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("请输入备注", toast());

        // Opening the form directly with id 7 skips the detail, and submitting without a company
        // is refused before the number is checked.
        WriteLogisticsActivity w = open(WriteLogisticsActivity.class, extras("id", "7"));
        click(w.findViewById(R.id.tv_submit));
        assertEquals("请选择物流公司", toast());

        // Order 4 is untouched here and still holds the 4 that the after-receipt application turns
        // into 9.
        assertEquals(4, status("4"));
    }
}
