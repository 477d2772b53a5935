/*
 * Checks the goods detail screen for seeded goods under various id, type and teamId extras. Most
 * tests log in, get the loaded root view from detail, tap a button and take the popup it raised
 * with popup. They then assert a toast, the next started intent, or a change in the server's lists
 * such as carts, collections or userCoupons. The type extra picks both the price layout and the
 * purchase flow, so the same goods id looks different for each type. Server lists are read from
 * the test thread, which is why the visit check holds the server's lock.
 */
package com.ixvera.wonderfulgoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.time.LocalDate;

import com.hyphenate.chat.ChatClient;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.EnlargePhotoActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.AllShopActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.CitySelectActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.fragment.BannerFragment;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;

/** Goods detail (GoodsDetailActivity) as the goods lists open it (extras id, type, teamId). */
public class GoodsDetailTest extends GoodsTest {

    /** From the home recommend list (id only): the goods with its prices, reviews and coupons; the visit is recorded. */
    @Test
    public void detailShowsGoodsAndRecordsVisit() {
        loginAs("13800000001");
        View v = detail("id", "1");
        assertEquals("碎花雪纺连衣裙", text(v, R.id.tv_name));
        assertEquals("159.00", text(v, R.id.tv_price));
        // The former price carries the ¥ sign and the current one does not.
        assertEquals("¥199.00", text(v, R.id.tv_old_price));
        assertEquals("商品评价（3）", text(v, R.id.tv_comment_number));
        assertEquals("好评率66%", text(v, R.id.tv_all_comment));
        // The names of the goods' coupons are joined by a tab.
        assertEquals("满100减20\t买一送一券", text(v, R.id.tv_discount));
        // The visit's createTime is matched only by today's date prefix, as the exact time is set
        // when the server stores it.
        String today = LocalDate.now().toString();
        waitUntil(() -> {
            synchronized (server) {  // read apart from the server's thread, which may be storing the visit
                return server.list("footprints").stream().anyMatch(f -> f.get("userId").getAsString().equals("1")
                        && f.get("goodsId").getAsString().equals("1") && f.get("createTime").getAsString().startsWith(today));
            }
        });
    }

    /** Each activity type shows its own price layout. */
    @Test
    public void priceLayoutsByGoodsType() {
        loginAs("13800000001");
        // teamId 1 with type 7 gives the team layout. It shows the team price 139.00 against the
        // former 199.00, and each bottom button puts its label and price on two lines.
        View v = detail("id", "1", "teamId", "1", "type", 7);
        assertEquals("139.00", text(v, R.id.tv_integral_price));
        assertEquals("¥199.00", text(v, R.id.tv_integral_old_price));
        assertEquals("单独购买\n¥159.00", text(v, R.id.tv_add_car));
        assertEquals("拼团购买\n¥139.00", text(v, R.id.tv_purchase));
        assertEquals("2人团", text(v, R.id.tv_exchange_num));
        assertEquals("1人正在拼团", text(v, R.id.tv_team_num));

        // Type 5, points goods: the price shows as 150.00 and the button exchanges instead of
        // buying.
        v = detail("id", "7", "type", 5);
        assertEquals("150.00", text(v, R.id.tv_price));
        assertEquals("立即兑换", text(v, R.id.tv_purchase));
        assertEquals("已兑12", text(v, R.id.tv_exchange_num));

        // Type 4, discount goods: the price shows with the discount label.
        v = detail("id", "3", "type", 4);
        assertEquals("239.20", text(v, R.id.tv_price));
        assertEquals("8折", text(v, R.id.tv_discount_down));

        // a flash sale running all day, and one starting at midnight
        server.db.getAsJsonArray("seckillTimes").add(JsonParser.parseString("{\"id\": \"8\", \"startTime\": \"00:00\", \"endTime\": \"24:00\"}"));
        server.db.getAsJsonArray("seckillTimes").add(JsonParser.parseString("{\"id\": \"9\", \"startTime\": \"24:00\", \"endTime\": \"24:00\"}"));
        // Seckill 8 puts goods 8 into the running session 8 at 199.00. Seckill 9 puts goods 1 into
        // session 9, which starts at 24:00 and so never runs.
        server.db.getAsJsonArray("seckills").add(JsonParser.parseString("{\"id\": \"8\", \"seckillTimeId\": \"8\", \"goodsId\": \"8\", \"seckillPrice\": \"199.00\", \"stock\": 5}"));
        server.db.getAsJsonArray("seckills").add(JsonParser.parseString("{\"id\": \"9\", \"seckillTimeId\": \"9\", \"goodsId\": \"1\", \"seckillPrice\": \"99.00\", \"stock\": 5}"));
        // A running flash sale shows its seckill price and the countdown block.
        v = detail("id", "8", "type", 6);
        assertEquals("199.00", text(v, R.id.tv_price));
        assertEquals("秒杀价", text(v, R.id.tv_discount_down));
        assertEquals(View.VISIBLE, v.findViewById(R.id.llyt_clock).getVisibility());
        // Goods 1's session has not begun, so the purchase button shows the upcoming text and is
        // disabled.
        v = detail("id", "1", "type", 6);
        assertEquals("即将开始", text(v, R.id.tv_purchase));
        assertFalse(v.findViewById(R.id.tv_purchase).isEnabled());

        // Type 8 lists the reduction rules, each preceded by a tab.
        v = detail("id", "1", "type", 8);
        assertEquals("\t满199减20\t满299减50", text(v, R.id.tv_reduce));
    }

    /** Goods that are gone, or not in the activity asked for: the server's message, and the screen closes. */
    @Test
    public void missingGoodsClosesScreen() {
        // Goods 99 is not seeded. Goods 8 exists but is not a type 4 goods. Both answers end in
        // the server's message, and the screen finishes itself.
        Activity a = openAfterLoading(GoodsDetailActivity.class, extras("id", "99"));
        waitToast("商品不存在或已下架");
        assertTrue(a.isFinishing());
        a = openAfterLoading(GoodsDetailActivity.class, extras("id", "8", "type", 4));
        waitToast("该商品未参加此活动");
        assertTrue(a.isFinishing());
    }

    /** Collect, then uncollect. */
    @Test
    public void collectToggles() {
        loginAs("13800000001");
        View v = detail("id", "1");
        assertEquals("收藏", text(v, R.id.tv_collection));
        click(v.findViewById(R.id.tv_collection));
        waitToast("收藏成功");
        assertEquals("已收藏", text(v, R.id.tv_collection));
        assertTrue(collected("1"));
        click(v.findViewById(R.id.tv_collection));
        waitToast("已取消收藏");
        assertEquals("收藏", text(v, R.id.tv_collection));
        assertFalse(collected("1"));
    }

    static boolean collected(String goodsId) {
        // True when the server holds a collection row for user 1 and this goods.
        return server.list("collections").stream().anyMatch(c -> c.get("userId").getAsString().equals("1") && c.get("goodsId").getAsString().equals(goodsId));
    }

    /** Add to cart: pick colour and size in the spec popup, the amount, and submit. */
    @Test
    public void specPopupAddsToCart() {
        loginAs("13800000001");
        View v = detail("id", "2");
        click(v.findViewById(R.id.tv_add_car));
        View p = popup();
        click(shown(p, "白色"));
        click(shown(p, "M"));
        assertEquals("已选：白色 M", text(p, R.id.tv_select_spec));
        // White M has 80 in stock. One tap on tv_add raises the amount from 1 to 2, and the stored
        // cart line holds spec 201 with that amount.
        assertEquals("库存：80件", text(p, R.id.tv_stock));
        click(p.findViewById(R.id.tv_add));
        assertEquals("2", text(p, R.id.tv_number));
        click(p.findViewById(R.id.tv_submit));
        waitToast("加入购物车成功");
        JsonObject line = server.list("carts").get(0);
        assertEquals("201", line.get("specId").getAsString());
        assertEquals(2, line.get("number").getAsInt());
    }

    /** Spec values no in-stock SKU has are not picked; no SKU, no submit; amounts stop at the limit and the stock. */
    @Test
    public void specStockAndQuantityRules() {
        loginAs("13800000001");
        View v = detail("id", "2");
        click(v.findViewById(R.id.tv_add_car));
        View p = popup();
        click(shown(p, "黑色"));
        click(shown(p, "M"));  // 黑色 M is sold out
        // Black M has no stock, so picking M while black is chosen selects no SKU and the prompt
        // stays.
        assertEquals("请选择规格", text(p, R.id.tv_select_spec));
        click(p.findViewById(R.id.tv_submit));
        waitToast("请选择规格");
        click(shown(p, "L"));
        assertEquals("已选：黑色 L", text(p, R.id.tv_select_spec));
        // Three taps from 1 would reach 4, but the per-person limit of 3 stops the amount at 3
        // with a toast.
        for (int i = 0; i < 3; i++) click(p.findViewById(R.id.tv_add));
        waitToast("已经到最大限购数");
        assertEquals("3", text(p, R.id.tv_number));
        click(p.findViewById(R.id.tv_submit));
        waitToast("加入购物车成功");
        // With 3 black L already in the cart, adding one more breaks the limit of 3 per person and
        // is refused.
        click(v.findViewById(R.id.tv_add_car));
        p = popup();
        click(shown(p, "黑色"));
        click(shown(p, "L"));
        click(p.findViewById(R.id.tv_submit));
        waitToast("超出限购数量，每人限购3件");

        v = detail("id", "8");  // 10 in stock
        for (int round = 0; round < 2; round++) {
            click(v.findViewById(R.id.tv_add_car));
            p = popup();
            click(shown(p, "套装"));
            // Twelve taps from 1 would reach 13, but the amount is capped at the stock of 10.
            // Round 0 puts all 10 in the cart, so the same amount in round 1 fails as out of
            // stock.
            for (int i = 0; i < 12; i++) click(p.findViewById(R.id.tv_add));
            assertEquals("10", text(p, R.id.tv_number));
            click(p.findViewById(R.id.tv_submit));
            waitToast(round == 0 ? "加入购物车成功" : "库存不足");
        }
    }

    /** Buy now: the chosen spec and amount go to order confirmation. */
    @Test
    public void buyNowOpensConfirmOrder() {
        loginAs("13800000001");
        View v = detail("id", "1");
        click(v.findViewById(R.id.tv_purchase));
        View p = popup();
        // Goods 1's sizes S, M and L are specs 101, 102 and 103 (the team test uses the other
        // two), so M gives 102.
        click(shown(p, "M"));
        click(p.findViewById(R.id.tv_submit));
        Intent i = started(ConfirmOrderActivity.class);
        assertEquals(1, i.getIntExtra("number", 0));
        assertEquals("102", i.getStringExtra("specId"));
        // The number defaults to 1, and plain buying passes type 0.
        assertEquals(0, i.getIntExtra("type", -1));
    }

    /** Group buying: all open teams (TeamListPopup), or one from the detail's list (TeamConfirmPopup), then the spec: joins that team. */
    @Test
    public void joinTeamOpensConfirmOrder() {
        loginAs("13800000001");
        View v = detail("id", "1", "teamId", "1", "type", 7);
        // First route: the popup listing all open teams, where a row tap leads to the spec popup.
        click(v.findViewById(R.id.tv_team_all));
        View p = popup();
        waitFor(p, "还差1人拼成");
        click(row(shown(p, "阿宽")));
        p = popup();
        click(shown(p, "S"));
        click(p.findViewById(R.id.tv_submit));
        Intent i = started(ConfirmOrderActivity.class);
        // alone 3 marks joining an existing team, and the joined team's id is passed on.
        assertEquals(3, i.getIntExtra("alone", 0));
        assertEquals("1", i.getStringExtra("teamId"));
        assertEquals("101", i.getStringExtra("specId"));

        // Second route: a row of the detail's own team list opens a confirm popup, and its join
        // button leads to the spec popup.
        click(row(shown(v.findViewById(R.id.rlv_team), "阿宽")));
        p = popup();
        assertEquals("参与阿宽的拼单", text(p, R.id.tv_name));
        click(p.findViewById(R.id.tv_join));
        p = popup();
        click(shown(p, "L"));
        click(p.findViewById(R.id.tv_submit));
        i = started();
        assertEquals(3, i.getIntExtra("alone", 0));
        assertEquals("103", i.getStringExtra("specId"));
    }

    /** The coupon popup: a claimed coupon shows so, another is claimed (ApiShop's MINE_DISCOUNT_RECEIVER). */
    @Test
    public void couponPopupClaims() {
        loginAs("13800000001");
        View v = detail("id", "1");
        click(v.findViewById(R.id.tv_receiver));
        View p = popup();
        // This coupon is already held by user 1, so its row shows as claimed.
        assertEquals("已领用", text(row(shown(p, "满100减20")), R.id.tv_receiver));
        View give = row(shown(p, "买一送一券"));
        click(give.findViewById(R.id.tv_receiver));
        waitToast("领取成功");
        assertEquals("已领用", text(give, R.id.tv_receiver));
        // Claiming stores a userCoupons row for user 1 with couponId 3 and flips that row's label.
        assertTrue(server.list("userCoupons").stream().anyMatch(c -> c.get("userId").getAsString().equals("1") && c.get("couponId").getAsString().equals("3")));
    }

    /** Reductions (GoodsReducePopup) and the guarantee texts (GoodsEnsurePopup). */
    @Test
    public void reductionAndGuaranteePopups() {
        loginAs("13800000001");
        View v = detail("id", "1", "type", 8);
        click(v.findViewById(R.id.rlyt_reduce));
        // The popup puts one reduction rule per line, whereas the detail's reduce row joins them
        // with tabs.
        shown(popup(), "满199减20\n满299减50");
        click(v.findViewById(R.id.tv_tips));
        shown(popup(), "签收后7天内未使用可无理由退换，质量问题运费由商家承担。");
        click(v.findViewById(R.id.tv_freight));
        shown(popup(), "全国（港澳台及偏远地区除外）包邮，48小时内发货。");
    }

    /** Share to WeChat and to moments through the share sheet. */
    @Test
    public void shareThroughSharePopup() {
        loginAs("13800000001");
        View v = detail("id", "1");
        // right_title opens the share sheet. tv_wx and tv_circle are its two targets, and each
        // reports success by toast.
        click(v.findViewById(R.id.right_title));
        click(popup().findViewById(R.id.tv_wx));
        waitToast("分享成功");
        click(v.findViewById(R.id.right_title));
        click(popup().findViewById(R.id.tv_circle));
        waitToast("分享成功");
    }

    /** The store block shows the nearest store of the chosen city (none where the city has none); 全部商品 opens the stores. */
    @Test
    public void storeBlockOpensAllStores() {
        loginAs("13800000001");
        ((ListView) open(CitySelectActivity.class, null).findViewById(R.id.lv_city)).performItemClick(null, 0, 0);  // 北京市
        // The chosen city is read when the detail opens, so each detail is opened after its city
        // is picked. The first city has no store, so the store block is gone.
        assertEquals(View.GONE, detail("id", "1").findViewById(R.id.rlyt_shop).getVisibility());
        ((ListView) open(CitySelectActivity.class, null).findViewById(R.id.lv_city)).performItemClick(null, 1, 1);  // 上海市
        View v = detail("id", "1");
        assertEquals("悦美发型工作室", text(v, R.id.tv_shop_name));
        click(v.findViewById(R.id.tv_all_shop));
        next(AllShopActivity.class);
    }

    /** Customer service: the goods card goes to the service and the chat opens. */
    @Test
    public void customerServiceSendsGoodsCard() {
        loginThroughApp("13800000001", "123456");
        View v = detail("id", "1");
        click(v.findViewById(R.id.tv_customer));
        // The chat intent must carry visitor info, and the service's conversation must already
        // hold the goods card.
        assertTrue(started().hasExtra("extra_visitor_info"));
        assertFalse(ChatClient.getInstance().chatManager().getAllConversations().get("YOUR_KEFU_IM_NUMBER").isEmpty());
    }

    /** A photo of the banner opens the enlarged photos at that photo. */
    @Test
    public void bannerPhotoOpensEnlargedPhotos() {
        GoodsDetailActivity a = openAfterLoading(GoodsDetailActivity.class, extras("id", "2"));
        View v = root(a);
        waitUntil(() -> !text(v, R.id.tv_name).isEmpty());
        // idle lets the pager settle before the counter is read. Goods 2 has two photos, so it
        // reads 1/2, and the enlarged viewer later has the same two pages.
        idle();
        assertEquals("1/2", text(v, R.id.tv_page));
        // The manager's first fragment is taken as the banner's first page.
        BannerFragment first = (BannerFragment) a.getSupportFragmentManager().getFragments().get(0);
        click(first.getView().findViewById(R.id.iv_img));
        Intent i = started(EnlargePhotoActivity.class);
        ViewPager pager = openAfterLoading(EnlargePhotoActivity.class, i).findViewById(R.id.preview_pager);
        assertEquals(2, pager.getAdapter().getCount());
    }
}
