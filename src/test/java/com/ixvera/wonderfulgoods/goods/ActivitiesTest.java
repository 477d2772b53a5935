/*
 * Drives the sales-activity screens against the test server and checks the texts they show and the
 * intents their taps start. Tests that need fixed data write it into server.db before opening a
 * screen. Each test opens its screen with openAfterLoading and waits for a goods name, so the list
 * has arrived before any assertion. The type extra passed to the goods detail tells which activity
 * a tap came from, and assertOpensDetail checks it together with the id. bannerOpens, firstRow and
 * before serve tests that check banners or list order.
 */
package com.ixvera.wonderfulgoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.List;

import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.ui.home.activity.DefaultShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ExchangeRecordActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GroupBookingActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.IntegralShoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.LimitTimeSeckillActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ReceiverDiscountActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SecondSoppingMallActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;

/** The sales activities: flash sale, group buying, points mall, the other malls. */
public class ActivitiesTest extends GoodsTest {

    /**
     * Checks the goods id and the activity type of the detail just started. A missing type extra
     * reads as 0, so plain goods (type 0, as in otherMallsListGoods) and an absent type pass the
     * same way.
     */
    static void assertOpensDetail(String id, int type) {
        Intent i = started(GoodsDetailActivity.class);
        assertEquals(id, i.getStringExtra("id"));
        assertEquals(type, i.getIntExtra("type", 0));
    }

    /** Sessions running all day and starting at midnight (the seed's sessions depend on the hour). */
    static void daySessions() {
        // JsonObject.add replaces the seeded seckillTimes array. Session 1 covers the whole day,
        // so it is always running. Session 2 starts at 24:00, so it never has begun and shows as
        // upcoming, whatever the clock says.
        server.db.add("seckillTimes", JsonParser.parseString("[{\"id\": \"1\", \"startTime\": \"00:00\", \"endTime\": \"24:00\"},"
                + " {\"id\": \"2\", \"startTime\": \"24:00\", \"endTime\": \"24:00\"}]"));
    }

    /** Flash sale: the sessions, the goods of the running one, a tap opens the goods as flash sale goods. */
    @Test
    public void flashSaleListsSessionGoods() {
        // The sessions must be in place before the screen opens, because it reads them while
        // loading.
        daySessions();
        View v = root(openAfterLoading(LimitTimeSeckillActivity.class, extras()));
        waitFor(v, "纯棉圆领T恤");
        shown(v, "抢购中");
        shown(v, "即将开始");
        shown(v, "补水修护面膜10片装");
        // Goods of the upcoming session stay hidden until its tab is picked.
        assertFalse(texts(v).contains("316不锈钢保温杯"));
        click(row(shown(v, "纯棉圆领T恤")));
        // Type 6 is the flash-sale type, the same one the detail test uses for its seckill price
        // layout.
        assertOpensDetail("2", 6);
    }

    /** Before its start a goods' buy button only tells so (PopImmediatelyShopping); sold out, it does nothing. */
    @Test
    public void flashSaleNotStartedOrSoldOut() {
        daySessions();
        // Zeroes the stock of the second seeded seckill entry, so its row shows the sold-out label
        // awaited next.
        server.list("seckills").get(1).addProperty("stock", 0);
        View v = root(openAfterLoading(LimitTimeSeckillActivity.class, extras()));
        waitFor(v, "抢完啦");
        click(shown(v, "抢完啦"));
        assertNull(started());
        // The tap goes to the parent of the upcoming label, which switches the list to session 2's
        // goods.
        click((View) shown(v, "即将开始").getParent());  // the next session
        waitFor(v, "316不锈钢保温杯");
        click(row(shown(v, "316不锈钢保温杯")).findViewById(R.id.tv_immediately_shopping));
        // A goods that has not started only raises the popup; no detail screen may open.
        assertTrue(popup().isShown());
        assertNull(started());
    }

    /** Group buying: the team goods at their team price, sorted by price; a tap opens the goods' group buying. */
    @Test
    public void groupBookingListsTeamGoods() {
        View v = root(openAfterLoading(GroupBookingActivity.class, extras()));
        waitFor(v, "手冲咖啡壶套装");
        // 139.00 is the team price of the dress. The detail test shows the same goods at 159.00
        // when bought alone.
        shown(v, "139.00");
        bannerOpens(v, "8");
        // Holds the current first item so the wait can compare identity: a refilled list holds new
        // objects, even when the texts come in the same order.
        Object first = firstRow(v);
        click(v.findViewById(R.id.llyt_price_sort));  // price low to high, the order shown already: wait for the answer's rows
        waitUntil(() -> firstRow(v) != first && before(v, "碎花雪纺连衣裙", "手冲咖啡壶套装"));
        // A second tap on the same control reverses the sort, so the coffee set moves ahead of the
        // dress.
        click(v.findViewById(R.id.llyt_price_sort));
        waitUntil(() -> before(v, "手冲咖啡壶套装", "碎花雪纺连衣裙"));
        click(row(shown(v, "碎花雪纺连衣裙")));
        Intent i = started();
        // teamId 1 with type 7 is the pair the detail test uses to open the group-buying layout.
        assertEquals("1", i.getStringExtra("teamId"));
        assertEquals(7, i.getIntExtra("type", 0));
    }

    /** Taps the banner's first page once it shows, and checks that it opens goods id. */
    static void bannerOpens(View v, String id) {
        // The first child of banner_home is used as the pager. Its pages appear only after
        // loading, so the tap waits until page 0 exists.
        ViewGroup pager = (ViewGroup) ((ViewGroup) v.findViewById(R.id.banner_home)).getChildAt(0);
        waitUntil(() -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));
        assertEquals(id, started(GoodsDetailActivity.class).getStringExtra("id"));
    }

    /** The goods of the list's first row (a new object once an answer has refilled the list). */
    static Object firstRow(View v) {
        // Reads item 0 straight from the adapter, so the list must hold at least one row when this
        // is called.
        return ((AFinalRecyclerViewAdapter<?>) ((RecyclerView) v.findViewById(R.id.rlv_default)).getAdapter()).getItem(0);
    }

    /**
     * True only when a is shown and comes before b in text order. A missing b gives index -1, so
     * for example indexes 3 and -1 give false, just like a missing a.
     */
    static boolean before(View v, String a, String b) {
        List<String> t = texts(v);
        return t.indexOf(a) >= 0 && t.indexOf(a) < t.indexOf(b);
    }

    /** Points mall: the user's points, a tab per category, the points goods; the filter narrows them; a tap opens points goods. */
    @Test
    public void pointsMallListsGoods() {
        loginAs("13800000001");
        View v = root(openAfterLoading(IntegralShoppingMallActivity.class, extras()));
        waitFor(v, "玻尿酸保湿面霜");
        shown(v, "家居好物");
        shown(v, "美妆护肤");
        // The exchanged count matches the one the detail shows for points goods 7.
        shown(v, "已兑12");
        // The user's points are awaited on their own rather than read at once. They show with one
        // decimal place.
        waitFor(v, "200.0");
        click(v.findViewById(R.id.llyt_filtrate));
        View p = popup();
        ((EditText) p.findViewById(R.id.edt_price_start)).setText("100");
        ((EditText) p.findViewById(R.id.edt_price_end)).setText("1000");
        click(p.findViewById(R.id.tv_affirm));
        // Waiting for the cream to vanish proves the filtered answer has replaced the list.
        waitUntil(() -> !texts(v).contains("玻尿酸保湿面霜"));
        shown(v, "补水修护面膜10片装");
        click(row(shown(v, "316不锈钢保温杯")));
        // Type 5 is the points-goods type, under which the detail shows an exchange button.
        assertOpensDetail("7", 5);
        click(v.findViewById(R.id.iv_integral_rule));
        waitStarted();
        Intent i = started(NormalWebViewActivity.class);
        // Only a fragment of the URL is checked; the word for points must appear in it.
        assertTrue(i.getStringExtra("url").contains("积分"));
    }

    /** Exchange records: the user's paid points orders. */
    @Test
    public void exchangeRecordsListPaidPointsOrders() {
        loginAs("13800000001");
        // Adds two points orders (orderType 3) for user 1. Order 90 has status 2 and order 91 has
        // status 1, and only order 90 may be listed.
        server.db.getAsJsonArray("orders").add(JsonParser.parseString("{\"id\": \"90\", \"userId\": \"1\", \"orderType\": \"3\", \"orderStatus\": 2,"
                + " \"createTime\": \"2024-06-20 09:00:00\", \"orderGoodsDetailsVOList\": [{\"goodsId\": \"7\", \"goodsName\": \"316不锈钢保温杯\","
                + " \"goodsPicture\": \"goods/7.png\", \"num\": 2, \"price\": \"150\"}]}"));
        server.db.getAsJsonArray("orders").add(JsonParser.parseString("{\"id\": \"91\", \"userId\": \"1\", \"orderType\": \"3\", \"orderStatus\": 1,"
                + " \"createTime\": \"2024-06-21 09:00:00\", \"orderGoodsDetailsVOList\": [{\"goodsId\": \"4\", \"goodsName\": \"玻尿酸保湿面霜\","
                + " \"goodsPicture\": \"goods/4.png\", \"num\": 1, \"price\": \"1500\"}]}"));
        View mall = root(openAfterLoading(IntegralShoppingMallActivity.class, extras()));
        click(mall.findViewById(R.id.tv_integral_record));
        // The records screen is opened with the very intent the mall's record button started, so
        // it gets the mall's extras.
        View v = root(openAfterLoading(ExchangeRecordActivity.class, started()));
        waitFor(v, "316不锈钢保温杯");
        // x2 is order 90's num.
        shown(v, "x2");
        shown(v, "兑换时间：2024-06-20 09:00:00");
        // The cream appears only in the status-1 order, so its absence shows that the list drops
        // that status.
        assertFalse(texts(v).contains("玻尿酸保湿面霜"));
        click(row(shown(v, "316不锈钢保温杯")));
        assertOpensDetail("7", 5);
    }

    /** Tailor-made mall (jumpType 1) and a category's goods (id) with the sorts; a tap opens the goods. */
    @Test
    public void otherMallsListGoods() {
        // jumpType 1 selects the tailor-made listing. Goods tapped there open with type 1.
        View v = root(openAfterLoading(DefaultShoppingMallActivity.class, extras("jumpType", 1)));
        waitFor(v, "麦饭石不粘炒锅");
        shown(v, "179.00");
        click(row(shown(v, "麦饭石不粘炒锅")));
        assertOpensDetail("6", 1);

        // Category 31 holds the flask, pan and coffee set but not the dress.
        View c = root(openAfterLoading(DefaultShoppingMallActivity.class, extras("id", "31")));
        waitFor(c, "手冲咖啡壶套装");
        shown(c, "316不锈钢保温杯");
        shown(c, "麦饭石不粘炒锅");
        assertFalse(texts(c).contains("碎花雪纺连衣裙"));
        click(c.findViewById(R.id.llyt_price_sort));  // price low to high
        // Low to high orders the list flask, pan, coffee set. High to low reverses that.
        waitUntil(() -> before(c, "316不锈钢保温杯", "麦饭石不粘炒锅") && before(c, "麦饭石不粘炒锅", "手冲咖啡壶套装"));
        click(c.findViewById(R.id.llyt_price_sort));  // price high to low
        waitUntil(() -> before(c, "手冲咖啡壶套装", "麦饭石不粘炒锅") && before(c, "麦饭石不粘炒锅", "316不锈钢保温杯"));
        // The sales sort comes after high to low and expects the flask-first order. The rows must
        // change, so the wait cannot pass on stale rows.
        click(c.findViewById(R.id.tv_sales));
        waitUntil(() -> before(c, "316不锈钢保温杯", "麦饭石不粘炒锅") && before(c, "麦饭石不粘炒锅", "手冲咖啡壶套装"));
        click(row(shown(c, "316不锈钢保温杯")));
        assertOpensDetail("7", 0);
    }

    /** The second-level malls list their activity's goods; a tap opens the goods of that activity. */
    @Test
    public void secondMallsListActivityGoods() {
        // Each row belongs to TO_ACTIVITY m and holds: the goods name, its shown price, the type
        // the detail must get, and the goods id the banner opens. For example, m 2 lists the shoes
        // at 239.20 with type 4, the discount type under which the detail test shows goods 3 at
        // 239.20.
        String[][] malls = {{"纯棉圆领T恤", "79.00", "2", "2"}, {"玻尿酸保湿面霜", "128.00", "3", "4"}, {"轻便缓震跑步鞋", "239.20", "4", "3"}, {"碎花雪纺连衣裙", "159.00", "8", "1"}};
        for (int m = 0; m < 4; m++) {
            View v = root(openAfterLoading(SecondSoppingMallActivity.class, extras("TO_ACTIVITY", m)));
            waitFor(v, malls[m][0]);
            bannerOpens(v, malls[m][3]);
            // The second-level malls prefix prices with ¥, unlike the group and category lists.
            shown(v, "¥" + malls[m][1]);
            click(row(shown(v, malls[m][0])));
            assertEquals(Integer.parseInt(malls[m][2]), started().getIntExtra("type", 0));
        }
    }

    /** Buy one get one: the first pick goes to the mall for a second one, then both to order confirmation. */
    @Test
    public void buyOneGetOnePicksTwo() {
        loginAs("13800000001");
        // With type 2 the purchase popup's submit button asks for a second item instead of buying.
        View v = detail("id", "2", "type", 2);
        click(v.findViewById(R.id.tv_purchase));
        View p = popup();
        assertEquals("再选一件", text(p, R.id.tv_submit));
        click(shown(p, "白色"));
        click(shown(p, "M"));
        click(p.findViewById(R.id.tv_submit));
        Intent i = started();
        // Submitting the first pick starts the second-level mall, with second set, instead of
        // order confirmation.
        assertTrue(i.getBooleanExtra("second", false));
        // Opening the mall with that intent makes it pick the second item, so its row tap starts a
        // detail carrying isSecond.
        View mall = root(openAfterLoading(SecondSoppingMallActivity.class, i));
        waitFor(mall, "纯棉圆领T恤");
        click(row(shown(mall, "纯棉圆领T恤")));
        i = started();
        assertTrue(i.getBooleanExtra("isSecond", false));
        View second = root(openAfterLoading(GoodsDetailActivity.class, i));
        // The name is awaited so the goods has loaded before its purchase button is used.
        waitUntil(() -> !text(second, R.id.tv_name).isEmpty());
        click(second.findViewById(R.id.tv_purchase));
        p = popup();
        assertEquals("立即购买", text(p, R.id.tv_submit));
        click(shown(p, "黑色"));
        click(shown(p, "L"));
        click(p.findViewById(R.id.tv_submit));
        i = started();
        assertEquals(ConfirmOrderActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("number", 0));
        // The order carries both picks: number 2, and the spec ids joined by a comma. The second
        // pick (black L, 202) comes first and the first pick (white M, 201) follows.
        assertEquals("202,201", i.getStringExtra("specId"));
    }

    /** The coupon centre (GiftDiscountAdapter): a tap claims a coupon, a claimed one says so. */
    @Test
    public void couponCentreClaims() {
        loginAs("13800000001");
        View v = root(openAfterLoading(ReceiverDiscountActivity.class, extras()));
        waitFor(v, "买一送一券");
        // The first coupon is claimed. The second is already held by user 1, as the detail's
        // coupon popup also shows, so its tap only says so.
        click(row(shown(v, "买一送一券")));
        waitToast("领取成功");
        click(row(shown(v, "满100减20")));
        waitToast("已领取");
    }
}
