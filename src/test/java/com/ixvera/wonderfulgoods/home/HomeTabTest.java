/*
 * Drives the home tab of MainActivity against the test server's data and checks what the tab shows
 * and which screens its taps start. Each test gets a fresh MainActivity through home(). home()
 * keeps the controller in main, so a test can pause and resume the activity to make the tab read
 * its data again. Tests wait for served texts before asserting, because every row loads
 * asynchronously. Between steps they change server lists, such as marking messages read, removing
 * a notice or editing a user, and check the reaction through views, toasts and started intents.
 */
package com.ixvera.wonderfulgoods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.CitySelectActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.DefaultShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GroupBookingActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.IntegralShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.LimitTimeSeckillActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.PlatformAptitudeActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ReceiverDiscountActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ReservationServiceActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SearchActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SecondSoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.fragment.HomeFragment;
import com.ixvera.wonderfulgoods.ui.login.activity.RegisterActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.MessageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab of MainActivity: its rows, recommended goods, unread badge, notices, new-user gift, coupons, city and entries. */
public class HomeTabTest extends HomeCase {

    /**
     * Set anew by each home() call and used afterwards to pause and resume the same activity.
     */
    private ActivityController<MainActivity> main;

    /**
     * Starts MainActivity through setup, then returns the view of whichever attached fragment is a
     * HomeFragment, and fails the test if none is attached.
     */
    private View home() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Title of the notice at index i of the server's list, so tests follow the served data instead
     * of a fixed string.
     */
    private static String notice(int i) {
        return server.list("notices").get(i).get("title").getAsString();
    }

    @Test
    public void showsServedRowsAndPagesRecommendedGoods() {
        // Adds five recommended goods with ids 101 to 105, enough to push the recommended list
        // past one page.
        for (int i = 1; i <= 5; i++) {
            server.db.getAsJsonArray("goods").add(JsonParser.parseString("{\"id\": \"" + (100 + i) + "\", \"goodsName\": \"推荐袜子" + i
                    + "\", \"price\": \"19.00\", \"promotionPrice\": \"9.90\", \"activityType\": \"0\", \"realSales\": 1, \"isShowRecommend\": \"1\"}"));
        }
        View home = home();
        waitFor(home, notice(0));
        // The first load stops at 10 rows. After one load-more the count reaches 12, so the second
        // page carries the remaining 2.
        waitUntil(() -> count(home.findViewById(R.id.rlv_choiceness)) == 10);
        assertTrue(withText(home, "领券中心") != null && withText(home, "手冲咖啡壶套装") != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlyt_time_limit).getVisibility());
        assertEquals(2, count(home.findViewById(R.id.rlv_time_limit)));

        SmartRefreshLayout refresh = home.findViewById(R.id.stf_refresh);
        // autoLoadMore returns true when it starts a load. The second call starts one that finds
        // nothing more, and the count stays at 12.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> count(home.findViewById(R.id.rlv_choiceness)) == 12);
        waitFor(home, "推荐袜子5");
        assertTrue(refresh.autoLoadMore());
        waitUntil(refresh::isNoMoreData);
        assertEquals(12, count(home.findViewById(R.id.rlv_choiceness)));
    }

    @Test
    public void unreadBadgeFollowsTheUsersMessages() {
        // Logging in before the tab is built makes the unread query run for this user, whose
        // unread messages show the badge.
        loginAs("13800000001");
        View badge = home().findViewById(R.id.iv_unread);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);

        // After every message is marked read on the server, the pause and resume makes the tab ask
        // again and hide the badge.
        server.list("messages").forEach(m -> m.addProperty("isRead", "1"));
        main.pause().resume();
        waitUntil(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void noticeOpensItsDetailAndAGoneNoticeSaysSo() {
        View home = home();
        waitFor(home, notice(0));
        // The notice line is the text's parent, and tapping it opens that notice.
        View line = (View) withText(home, notice(0)).getParent();
        click(line);
        // The detail screen opens only after the server replies, so the start is awaited before it
        // is read.
        waitStarted();
        Intent detail = started(NormalWebViewActivity.class);
        JsonObject n = server.list("notices").get(0);
        assertEquals(n.get("title").getAsString(), detail.getStringExtra("title"));
        // The notice content travels as the url extra with isHtmlText true, so the web screen
        // renders it as HTML text instead of loading an address.
        assertEquals(n.get("content").getAsString(), detail.getStringExtra("url"));
        assertTrue(detail.getBooleanExtra("isHtmlText", false));

        // Once the notice is gone from the server, tapping the same line gives the not-found toast
        // instead of a screen.
        server.db.getAsJsonArray("notices").remove(n);
        assertEquals("消息不存在", toastAfter(() -> click(line)));
    }

    @Test
    public void newUserGiftGoesToRegisterOrIsClaimed() {
        home();
        // With nobody logged in, the gift popup's button leads to registration and passes redId 1
        // and type 2.
        click(popup().findViewById(R.id.tv_receiver));
        Intent register = started(RegisterActivity.class);
        assertEquals("1", register.getStringExtra("redId"));
        assertEquals(2, register.getIntExtra("type", 0));

        // The user row is edited before login, so the app sees isNewCoupon 0 and shows the popup.
        // Claiming sets the flag to 1 and raises integral to 1300.
        JsonObject user = server.find("users", "mobile", "13800000002");
        user.addProperty("isNewCoupon", "0");
        loginAs("13800000002");
        home();
        View gift = popup();
        assertEquals("领取成功", toastOf(gift.findViewById(R.id.tv_receiver)));
        assertEquals(1300, user.get("integral").getAsInt());
        assertEquals("1", user.get("isNewCoupon").getAsString());
    }

    @Test
    public void couponCenterClaimsACoupon() {
        loginAs("13800000001");
        View home = home();
        waitFor(home, "领券中心");
        // Each grid entry's image shares a parent with its label, so the label's parent is
        // searched for iv_img.
        click(((View) withText(home, "领券中心").getParent()).findViewById(R.id.iv_img));
        ReceiverDiscountActivity coupons = next(ReceiverDiscountActivity.class);
        View list = coupons.findViewById(R.id.rlv_discount);
        waitFor(list, "未领取");
        // User 1's coupon rows are counted first, so the claim can be shown to add exactly one.
        long owned = server.list("userCoupons").stream().filter(c -> "1".equals(c.get("userId").getAsString())).count();
        View claimed = row(list, "未领取");
        toastAfter(() -> click(claimed));
        waitUntil(() -> withText(claimed, "已领取") != null);
        assertEquals(owned + 1, server.list("userCoupons").stream().filter(c -> "1".equals(c.get("userId").getAsString())).count());
        // A second tap on the claimed coupon only toasts that it is already claimed.
        assertEquals("已领取", toastAfter(() -> click(claimed)));
    }

    @Test
    public void chosenCityIsShownOnReturn() {
        View home = home();
        click(home.findViewById(R.id.llyt_location));
        CitySelectActivity cities = next(CitySelectActivity.class);
        ListView list = cities.findViewById(R.id.lv_city);
        // Clicks the row at position 6. The city screen finishes on its own and saves code 330100.
        list.performItemClick(list.getChildAt(6), 6, 6);
        assertTrue(cities.isFinishing());
        assertEquals("330100", MyApplication.mPreferenceProvider.getCityCode());
        // The tab shows the saved city only after the activity passes through pause and resume.
        main.pause().resume();
        assertEquals("杭州市", text(home, R.id.tv_location));
    }

    @Test
    public void entriesOpenTheirScreens() {
        View home = home();
        waitFor(home, "领券中心");
        click(home.findViewById(R.id.tv_search));
        assertEquals(SearchActivity.HOME_TYPE, started(SearchActivity.class).getIntExtra("TO_ACTIVITY", -1));
        click(home.findViewById(R.id.iv_aptitude));
        started(PlatformAptitudeActivity.class);
        click(home.findViewById(R.id.rlyt_time_limit));
        started(LimitTimeSeckillActivity.class);
        click(home.findViewById(R.id.rlyt_group_booking_more));
        started(GroupBookingActivity.class);
        // The discount image shows only once its data arrives, so the test waits for it before
        // clicking.
        waitUntil(() -> home.findViewById(R.id.iv_discount).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.iv_discount));
        started(IntegralShoppingMallActivity.class);

        // Each grid label is paired with the screen its image should start. The loop clicks every
        // image and checks that screen.
        Object[][] grid = {{"私人订制", DefaultShoppingMallActivity.class}, {"买一送一", SecondSoppingMallActivity.class},
                {"积分商城", IntegralShoppingMallActivity.class}, {"限时秒杀", LimitTimeSeckillActivity.class},
                {"团购拼团", GroupBookingActivity.class}, {"预约服务", ReservationServiceActivity.class},
                {"领券中心", ReceiverDiscountActivity.class}};
        for (Object[] entry : grid) {
            click(((View) withText(home, (String) entry[0]).getParent()).findViewById(R.id.iv_img));
            started((Class<?>) entry[1]);
        }
        RecyclerView list = home.findViewById(R.id.rlv_choiceness);
        waitUntil(() -> count(list) > 0);
        // Tapping the first recommended row opens goods detail for id 1.
        click(list.getChildAt(0));
        assertEquals("1", started(GoodsDetailActivity.class).getStringExtra("id"));

        // Logged out, the message icon opens a dialog that asks for login. After loginAs, the same
        // tap opens MessageActivity.
        click(home.findViewById(R.id.iv_message));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未登录，请先登录"));
        loginAs("13800000001");
        click(home.findViewById(R.id.iv_message));
        started(MessageActivity.class);
    }
}
