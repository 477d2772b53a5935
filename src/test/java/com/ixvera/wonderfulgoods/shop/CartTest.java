/*
 * Tests the cart tab of the main screen: line selection and totals, quantity bounds against stock,
 * deleting in edit mode, checkout, activity prices with the reduction mark, and the logged-out
 * state. Cart lines are seeded on the server with cart(id, userId, goodsId, specId, number) before
 * the tab opens. cartTab opens a new main activity each time, switches to tab 2, and waits for the
 * expected number of lines.
 */
package com.ixvera.wonderfulgoods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.fragment.ShopCartragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cart tab: its lines, selection and total, quantities, deleting in edit mode, checkout, recommended goods and the logged-out state. */
public class CartTest extends ShopCase {

    /**
     * Reassigned by each cartTab call, so it always holds the latest main activity.
     */
    MainActivity main;

    /** The cart tab's page, with its lines loaded (n of them). */
    View cartTab(int n) {
        main = open(MainActivity.class, null);
        tab(main, 2);
        View page = null;
        // The cart page is found by fragment type among the attached fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ShopCartragment) page = f.getView();
        // Waits for row n - 1 to appear; with n 0 nothing is awaited, as in the logged-out case.
        if (n > 0) row(page.findViewById(R.id.rlv_shopping_car), n - 1);
        return page;
    }

    View line(View page, int i) {
        return row(page.findViewById(R.id.rlv_shopping_car), i);
    }

    @Test
    public void selectedLinesAreTotalledChangedAndCheckedOut() {
        loginAs("13800000001");
        cart("1", "1", "2", "201", 2);
        cart("2", "1", "4", "401", 1);
        View page = cartTab(2);
        assertTrue(texts(line(page, 0)).containsAll(java.util.List.of("纯棉圆领T恤", "白色 M", "59.00", "2")));
        click(line(page, 0).findViewById(R.id.iv_goods_select));
        assertEquals("118.00", text(page, R.id.tv_goods_total_prices));
        assertEquals("共2件", text(page.findViewById(R.id.rlyt_bottom), R.id.tv_goods_num));

        // Plus raises the quantity to 3 on the server, and the total becomes 3 × 59.00 = 177.00.
        assertEquals("修改成功", toastOf(line(page, 0).findViewById(R.id.tv_goods_num_right)));
        assertEquals(3, server.find("carts", "id", "1").get("number").getAsInt());
        assertEquals("177.00", text(page, R.id.tv_goods_total_prices));
        assertEquals("共3件", text(page.findViewById(R.id.rlyt_bottom), R.id.tv_goods_num));

        click(page.findViewById(R.id.tv_shopping_car_button));
        assertEquals("1", started(ConfirmOrderActivity.class).getStringExtra("carId"));
    }

    /** Goods added from their 折扣直降 and 满减 pages: the cart shows their page's price and the 满减 mark, and takes the tier the 满减 goods reach off it and the order. */
    @Test
    public void activityLinesKeepThePriceShownAndTheReduction() {
        loginAs("13800000001");
        View shoes = detail("id", "3", "type", 4), pan = detail("id", "6", "type", 8);
        // The 折扣直降 page shows 239.20 for the shoes.
        assertEquals("239.20", text(shoes, R.id.tv_price));
        assertEquals("加入购物车成功", toastAfter(() -> buy(shoes, R.id.tv_add_car, "42码", 0)));
        assertEquals("加入购物车成功", toastAfter(() -> buy(pan, R.id.tv_add_car, "32cm", 1)));
        View page = cartTab(2);
        assertTrue(texts(line(page, 0)).contains("239.20"));
        // The reduction mark shows only on the 满减 line.
        assertEquals(View.GONE, line(page, 0).findViewById(R.id.iv_reduce).getVisibility());
        assertEquals(View.VISIBLE, line(page, 1).findViewById(R.id.iv_reduce).getVisibility());
        click(page.findViewById(R.id.cb_all_select));
        assertEquals("567.20", text(page, R.id.tv_goods_total_prices));  // 239.20 + 2 x 189 less 50 (满299减50)
        click(page.findViewById(R.id.tv_shopping_car_button));
        ConfirmOrderActivity a = next(ConfirmOrderActivity.class);
        // The confirm screen works out the total itself, so the test waits for it to reach 567.20.
        waitUntil(() -> ConfirmOrderTest.total(a).equals("567.20"));
        ConfirmOrderTest.submit(a);
        assertEquals(567.2, lastOrder().get("payMoney").getAsDouble(), 0);
        // The 50 taken off 617.20 is stored on the order as couponMoney, and payMoney is 567.20.
        assertEquals(50, lastOrder().get("couponMoney").getAsDouble(), 0);
    }

    @Test
    public void quantityStaysWithinOneAndTheStock() {
        loginAs("13800000001");
        cart("1", "1", "8", "801", 1);
        View page = cartTab(1);
        TextView minus = line(page, 0).findViewById(R.id.tv_goods_num_left), plus = line(page, 0).findViewById(R.id.tv_goods_num_right);
        click(minus);
        idle();
        // Minus at quantity 1 leaves the server's number at 1.
        assertEquals(1, server.find("carts", "id", "1").get("number").getAsInt());
        // the stock fell to 1 after the cart was shown: the server refuses 2
        server.find("goods", "id", "8").getAsJsonArray("specs").get(0).getAsJsonObject().addProperty("stock", 1);
        // The shown tab still allows 2, so the request reaches the server and is refused.
        assertEquals("超出库存数量", toastOf(plus));
        assertEquals(1, server.find("carts", "id", "1").get("number").getAsInt());
        // shown again with that stock: the tab itself stops at it
        page = cartTab(1);
        // With stock 1 known to the tab, plus is stopped locally with its own toast.
        assertEquals("超出最大限购数量", toastOf(line(page, 0).findViewById(R.id.tv_goods_num_right)));
        // No line is selected, so checkout asks for a selection.
        assertEquals("请选择商品", toastOf(page.findViewById(R.id.tv_shopping_car_button)));
    }

    @Test
    public void editModeDeletesTheSelectedLines() {
        loginAs("13800000001");
        cart("1", "1", "2", "201", 2);
        cart("2", "1", "4", "401", 1);
        cart("3", "2", "4", "401", 1);
        View page = cartTab(2);
        click(page.findViewById(R.id.cb_all_select));
        // Both lines selected: 2 × 59.00 plus 128.00 gives 246.00, and quantities 2 + 1 give
        // "共3件".
        assertEquals("246.00", text(page, R.id.tv_goods_total_prices));
        assertEquals("共3件", text(page.findViewById(R.id.rlyt_bottom), R.id.tv_goods_num));
        // Edit mode turns the checkout button into "删除".
        click(page.findViewById(R.id.right_title));
        assertEquals("删除", text(page, R.id.tv_shopping_car_button));
        assertEquals("删除成功", toastOf(page.findViewById(R.id.tv_shopping_car_button)));
        // Deleting both selected lines empties the tab.
        waitUntil(() -> page.findViewById(R.id.llyt_no_car).getVisibility() == View.VISIBLE);
        assertEquals(1, server.list("carts").size());
        // Only user 2's line is left on the server.
        assertEquals("2", server.list("carts").get(0).get("userId").getAsString());
    }

    @Test
    public void loggedOutCartIsEmptyAndAsksToLogIn() {
        // No login here, so the seeded line is not shown and the empty view is visible.
        cart("1", "1", "2", "201", 2);
        View page = cartTab(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llyt_no_car).getVisibility());
        // Checkout while logged out opens a dialog asking to log in.
        click(page.findViewById(R.id.tv_shopping_car_button));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还未登录，请先登录", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        // the recommended goods below the cart open their goods page
        tapText(page.findViewById(R.id.rlv_recommend), "碎花雪纺连衣裙");
        // The recommended row starts the goods page with id "1".
        assertEquals("1", started(GoodsDetailActivity.class).getStringExtra("id"));
    }
}
