/*
 * Tests the search screen and the screens it leads to. SearchActivity is opened with a TO_ACTIVITY
 * type: the home type sends words to SearchResultActivity and the reservation type to
 * SearchStoreActivity. Both types keep a local history that outlasts the activity. Results are
 * checked through the titles of the visible rows, in order, and the test polls until they match
 * because each sort, filter or page reloads from the server. Some tests add goods to the server or
 * briefly break it to drive paging and its retry.
 */
package com.ixvera.wonderfulgoods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.SearchActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SearchResultActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SearchStoreActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ServiceDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search: hot words, the local history and its clearing, goods results with sorting, filters and paging, and store search. */
public class SearchTest extends HomeCase {

    /**
     * The type decides where a search goes: goods results for the home type, stores for the
     * reservation type.
     */
    private static SearchActivity search(int type) {
        return open(SearchActivity.class, extras("TO_ACTIVITY", type));
    }

    /** Types the words and taps search. */
    private static void searchFor(SearchActivity a, String words) {
        type(a, R.id.edt_search, words);
        click(a.findViewById(R.id.tv_search));
    }

    /**
     * Opens the results screen directly, with the words as SEARCH_CONTENT, skipping the search
     * screen.
     */
    private static SearchResultActivity results(String words) {
        return open(SearchResultActivity.class, extras("SEARCH_CONTENT", words));
    }

    /** The goods names the list shows, in order. */
    private static List<String> names(SearchResultActivity a) {
        // Reads only the rows attached to the RecyclerView, so items scrolled out of view are not
        // listed. Each row's tv_title gives the name.
        ViewGroup list = a.findViewById(R.id.rlv_default);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    /** Waits until the list shows exactly these goods, in this order. */
    private static void shows(SearchResultActivity a, String... goods) {
        // Polls because every sort or filter reloads. With no names given, it waits for an empty
        // list.
        waitUntil(() -> names(a).equals(Arrays.asList(goods)));
    }

    private static List<String> history(SearchActivity a) {
        // The saved searches as the history list's texts, newest first.
        return texts(a.findViewById(R.id.rlv_history));
    }

    @Test
    public void searchKeepsHistoryAcrossStartsAndOpensResults() {
        SearchActivity a = search(SearchActivity.HOME_TYPE);
        waitFor(a.findViewById(R.id.rlv_hot), "保温杯");
        // The hot words appear in the server's order.
        assertEquals(Arrays.asList("连衣裙", "面膜", "保温杯"), texts(a.findViewById(R.id.rlv_hot)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_search_record).getVisibility());

        // Surrounding spaces are trimmed before the words are passed on and stored.
        searchFor(a, " 面膜 ");
        assertEquals("面膜", started(SearchResultActivity.class).getStringExtra("SEARCH_CONTENT"));
        click(withText(a.findViewById(R.id.rlv_hot), "保温杯"));
        assertEquals("保温杯", started(SearchResultActivity.class).getStringExtra("SEARCH_CONTENT"));

        SearchActivity again = search(SearchActivity.HOME_TYPE);
        // A new SearchActivity reads the saved history, newest first, so the tapped hot word comes
        // before the typed one.
        assertEquals(Arrays.asList("保温杯", "面膜"), history(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_delete_search).getVisibility());
    }

    @Test
    public void historyRulesEmptyWordsAndClearing() {
        SearchActivity a = search(SearchActivity.HOME_TYPE);
        // Words made only of spaces are refused with a toast, and nothing is started.
        searchFor(a, "  ");
        assertEquals("请输入搜索内容", toast());
        assertNull(started());

        // Eleven searches, then 词5 again. The repeat adds no copy and leaves the order unchanged,
        // and only the ten newest are kept, so 词1 drops out.
        for (int i = 1; i <= 11; i++) searchFor(a, "词" + i);
        searchFor(a, "词5");
        a = search(SearchActivity.HOME_TYPE);
        assertEquals(Arrays.asList("词11", "词10", "词9", "词8", "词7", "词6", "词5", "词4", "词3", "词2"), history(a));

        // The delete button asks in a popup. Confirming empties the history and hides the button,
        // and a fresh screen also shows it empty.
        click(a.findViewById(R.id.iv_delete_search));
        View pop = popup();
        assertEquals("确认删除历史记录？", text(pop, R.id.tv_pop_content));
        click(pop.findViewById(R.id.tv_sure));
        // The history label stays visible even when the history is empty.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_search_record).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_delete_search).getVisibility());
        assertTrue(history(search(SearchActivity.HOME_TYPE)).isEmpty());
    }

    @Test
    public void resultsFollowTheSortTabs() {
        // 面 matches three goods. The first price tap reverses the default order and the second
        // restores it. Sales gives the same order as the first price tap, and the synthesize tab
        // returns to the default.
        SearchResultActivity a = results("面");
        shows(a, "轻便缓震跑步鞋", "玻尿酸保湿面霜", "补水修护面膜10片装");
        click(a.findViewById(R.id.llyt_price_sort));
        shows(a, "补水修护面膜10片装", "玻尿酸保湿面霜", "轻便缓震跑步鞋");
        click(a.findViewById(R.id.llyt_price_sort));
        shows(a, "轻便缓震跑步鞋", "玻尿酸保湿面霜", "补水修护面膜10片装");
        click(a.findViewById(R.id.tv_sales));
        shows(a, "补水修护面膜10片装", "玻尿酸保湿面霜", "轻便缓震跑步鞋");
        click(a.findViewById(R.id.tv_synthesize));
        shows(a, "轻便缓震跑步鞋", "玻尿酸保湿面霜", "补水修护面膜10片装");

        EditText words = a.findViewById(R.id.edt_search);
        words.setText("没有这种东西");
        // Fires the keyboard's search action directly. Words that match nothing show the no-data
        // view with no rows.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> a.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
        assertTrue(names(a).isEmpty());
    }

    @Test
    public void filterPanelNarrowsByBrandAndPrice() {
        SearchResultActivity a = results("面");
        shows(a, "轻便缓震跑步鞋", "玻尿酸保湿面霜", "补水修护面膜10片装");
        // The filter popup loads its brands and price ranges, so the test waits for both before
        // picking.
        click(a.findViewById(R.id.llyt_filtrate));
        View pop = popup();
        waitUntil(() -> withText(pop, "水漾") != null && withText(pop, "0.0-100.0") != null);

        // Picking the brand 水漾 and confirming keeps only the two goods of that brand.
        click(withText(pop, "水漾"));
        click(pop.findViewById(R.id.tv_affirm));
        shows(a, "玻尿酸保湿面霜", "补水修护面膜10片装");

        click(a.findViewById(R.id.llyt_filtrate));
        // Reset clears the brand before the typed range of 100 to 300 is applied.
        click(pop.findViewById(R.id.tv_reset));
        ((EditText) pop.findViewById(R.id.edt_price_start)).setText("100");
        ((EditText) pop.findViewById(R.id.edt_price_end)).setText("300");
        click(pop.findViewById(R.id.tv_affirm));
        shows(a, "轻便缓震跑步鞋", "玻尿酸保湿面霜");

        click(a.findViewById(R.id.llyt_filtrate));
        // The preset range applies in place of the typed 100 to 300, leaving only the mask.
        click(withText(pop, "0.0-100.0"));
        click(pop.findViewById(R.id.tv_affirm));
        shows(a, "补水修护面膜10片装");

        click(a.findViewById(R.id.llyt_filtrate));
        click(pop.findViewById(R.id.tv_reset));
        ((EditText) pop.findViewById(R.id.edt_price_start)).setText(".");
        click(pop.findViewById(R.id.tv_affirm));
        waitUntil(() -> a.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void resultsPageOnLoadMore() {
        // Adds twelve goods, 棉袜1 to 棉袜12 with sales 1 to 12, filling one page of 10 and a second
        // page of 2.
        for (int i = 1; i <= 12; i++) {
            server.db.getAsJsonArray("goods").add(JsonParser.parseString("{\"id\": \"" + (100 + i) + "\", \"goodsName\": \"棉袜" + i
                    + "\", \"price\": \"19.00\", \"promotionPrice\": \"9.90\", \"activityType\": \"0\", \"realSales\": " + i + "}"));
        }
        SearchResultActivity a = results("棉袜");
        View list = a.findViewById(R.id.rlv_default);
        waitUntil(() -> count(list) == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.stf_refresh);
        // A busy server fails the second page; the next pull-up asks for that page again.
        server.db.getAsJsonArray("goods").add(JsonNull.INSTANCE);
        assertTrue(refresh.autoLoadMore());
        // The failed load is waited out before the null entry is taken back out.
        waitUntil(() -> !refresh.isLoading());
        server.db.getAsJsonArray("goods").remove(JsonNull.INSTANCE);
        // The retry fetches the second page and reaches 12 rows. The third load then finds no more
        // data.
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> count(list) == 12);
        assertTrue(refresh.autoLoadMore());
        waitUntil(refresh::isNoMoreData);
        assertEquals(12, count(list));
    }

    @Test
    public void storeSearchFindsStoresByName() {
        // Kept as a controller so that the same search screen can be resumed after the store list.
        ActivityController<SearchActivity> searching = Robolectric.buildActivity(SearchActivity.class,
                extras("TO_ACTIVITY", SearchActivity.RESERVATION_SERVICE_TYPE)).setup();
        // With the reservation type, the search opens the store search screen.
        searchFor(searching.get(), "美");
        SearchStoreActivity a = next(SearchStoreActivity.class);
        View list = a.findViewById(R.id.rlv_store);
        waitUntil(() -> count(list) == 2);
        assertTrue(texts(list).containsAll(Arrays.asList("悦美发型工作室", "丽人美甲沙龙")));

        click(row(list, "丽人美甲沙龙"));
        assertEquals("2", started(ServiceDetailsActivity.class).getStringExtra("id"));
        // The phone icon asks in a popup. Confirming starts ACTION_DIAL with the store's number.
        click(row(list, "悦美发型工作室").findViewById(R.id.iv_phone));
        click(popup().findViewById(R.id.tv_sure));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-62001111", dial.getDataString());

        // back on the search screen, its delete button asks to clear the history (the store list's call popup is the same popup) and clears it
        searching.pause().resume();
        click(searching.get().findViewById(R.id.iv_delete_search));
        View pop = popup();
        assertEquals("确认删除历史记录？", text(pop, R.id.tv_pop_content));
        click(pop.findViewById(R.id.tv_sure));
        // Confirming the history popup starts nothing, unlike the call popup.
        assertNull(started());
        assertTrue(history(searching.get()).isEmpty());

        // A name that matches no store shows the no-data view.
        searchFor(search(SearchActivity.RESERVATION_SERVICE_TYPE), "没有这家店");
        SearchStoreActivity none = next(SearchStoreActivity.class);
        waitUntil(() -> none.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }
}
