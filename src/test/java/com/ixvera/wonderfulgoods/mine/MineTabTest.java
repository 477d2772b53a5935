/*
 * Tests the Mine tab inside MainActivity: the profile name, invite code and unpaid-order badge,
 * the menu rows, which screen each row or order entry starts, and the logged-out state.
 * openMineTab builds the main screen, switches to the tab and keeps the controller in main, which
 * mineView and the later pause and resume rely on. The menu depends on the user type, so the
 * distributor case edits the store and makes the tab load again. Rows are read and tapped through
 * the scrolling helpers, so rows off screen still count.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.*;
import com.ixvera.wonderfulgoods.ui.mine.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

/** The Mine tab of MainActivity: profile, order badges, the menu by user type and where each entry leads. */
public class MineTabTest extends MineTestBase {

    /**
     * Controller of the MainActivity built by openMineTab; it stays null until that runs.
     */
    private ActivityController<MainActivity> main;

    /** Opens MainActivity on the Mine tab and waits for the menu; returns the tab's view. */
    private View openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RadioGroup tabs = main.get().findViewById(R.id.rg_tab);
        // Child 3 of the tab group is the Mine tab; idling lets its fragment be added before it is
        // looked up.
        tabs.getChildAt(3).performClick();
        idle();
        View v = mineView();
        // The menu adapter is set only once the tab has loaded, so a null adapter means it is not
        // ready yet.
        waitUntil(() -> ((RecyclerView) v.findViewById(R.id.rlv_mine)).getAdapter() != null);
        return v;
    }

    private View mineView() {
        // Searches the attached fragments for the Mine tab and fails the test if it is absent,
        // rather than returning null.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    private static List<String> menu(View v) {
        return rows(v.findViewById(R.id.rlv_mine));
    }

    /** Taps menu row i and returns the screen it started (null when none). */
    private Intent openRow(View v, int i) {
        tapRow(v.findViewById(R.id.rlv_mine), i);
        return started();
    }

    @Test
    public void showsProfileOrderCountsAndPlainMenu() {
        loginAs("13800000001");
        // Adds one order with status 1 for user 1, so the payment badge has a count to show.
        put("orders", "{'id': '901', 'userId': '1', 'orderStatus': 1, 'payMoney': 59}");
        View v = openMineTab();
        waitUntil(() -> text(v, R.id.tv_name).equals("小美") && v.findViewById(R.id.tv_pay_num).getVisibility() == View.VISIBLE);
        assertEquals("邀请码：WG1001", text(v, R.id.tv_invite));
        // The badge must equal the store's count of user 1's status-1 orders. The count is taken
        // here rather than fixed, so it stays right whatever other orders the store holds.
        assertEquals(String.valueOf(server.list("orders").stream().filter(o -> o.get("userId").getAsString().equals("1")
                && o.get("orderStatus").getAsInt() == 1).count()), text(v, R.id.tv_pay_num));
        assertEquals(Arrays.asList("每日签到", "我的积分", "我的优惠券", "我的收藏", "我的足迹", "地址管理", "帮助中心", "邀请好友"), menu(v));
        click(v.findViewById(R.id.llyt_copy));
        ClipboardManager clip = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WG1001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        loginAs("13800000001");
        View v = openMineTab();
        waitUntil(() -> text(v, R.id.tv_name).equals("小美"));
        List<Class<?>> plain = Arrays.asList(SignInActivity.class, MyIntegralActivity.class, DiscountActivity.class, CollectionActivity.class,
                FootprintActivity.class, AddressManagerActivity.class, HelpActivity.class, QrCodeActivity.class);
        for (int i = 0; i < plain.size(); i++) {
            // Rows 0 to 7 of a plain user lead to these screens, in this order.
            assertEquals(plain.get(i).getName(), openRow(v, i).getComponent().getClassName());
        }
        // a distributor (user type 1) gets 我的分销 at row 3, which passes the invite code
        server.find("users", "id", "1").addProperty("userType", "1");
        // Pausing and resuming makes the tab load the profile again and pick up the new user type.
        main.pause().resume();
        // the count first: reading the rows idles, and the answer rebuilds the list
        waitUntil(() -> ((RecyclerView) v.findViewById(R.id.rlv_mine)).getAdapter().getItemCount() == 9);
        assertEquals(9, menu(v).size());
        assertEquals("我的分销", menu(v).get(3));
        List<Class<?>> retail = Arrays.asList(SignInActivity.class, MyIntegralActivity.class, DiscountActivity.class, RetailActivity.class,
                CollectionActivity.class, FootprintActivity.class, AddressManagerActivity.class, HelpActivity.class, QrCodeActivity.class);
        for (int i = 0; i < retail.size(); i++) {
            Intent next = openRow(v, i);
            assertEquals(retail.get(i).getName(), next.getComponent().getClassName());
            // Only the distribution row (3) and the invite row (8) carry the invite code as the
            // "code" extra.
            if (i == 3 || i == 8) assertEquals("WG1001", next.getStringExtra("code"));
        }
        // the order entries open the order list on their tab
        int[] ids = {R.id.tv_order, R.id.rlyt_pay, R.id.rlyt_deliver, R.id.rlyt_receiver, R.id.rlyt_evaluate, R.id.rlyt_after_sale};
        // The six order entries open pager pages 0 to 4 and 6; page 5 is not reached from here.
        int[] tabs = {0, 1, 2, 3, 4, 6};
        for (int i = 0; i < ids.length; i++) {
            click(v.findViewById(ids[i]));
            Intent next = started(OrderListActivity.class);
            assertEquals(tabs[i], next.getIntExtra("index", -1));
        }
        click(v.findViewById(R.id.iv_setting));
        started(SettingActivity.class);
    }

    @Test
    public void loggedOutShowsPlaceholdersAndAsksToLogIn() {
        View v = openMineTab();
        assertEquals("未登录", text(v, R.id.tv_name));
        assertEquals("邀请码：---", text(v, R.id.tv_invite));
        assertEquals(View.GONE, v.findViewById(R.id.tv_pay_num).getVisibility());
        assertFalse(menu(v).contains("我的分销"));
        // A logged-out tap starts nothing and shows a login alert instead.
        assertNull(openRow(v, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还未登录，请先登录", shadowOf(dialog).getMessage().toString());
    }
}
