/*
 * Drives three store screens through the helpers of HomeCase: each test opens an activity, waits
 * for its asynchronously filled lists to reach the expected row count, then checks texts and which
 * activity each tap starts with which extras. The expected counts and ids rest on the store data
 * the screens load, where the hair studio has id 1, the nail salon 2 and the cleaning service 3.
 */
package com.ixvera.wonderfulgoods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.AllShopActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ReservationServiceActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.SearchActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.ServiceDetailsActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.PlatformMessageListActivity;

import org.junit.Test;

import java.util.Arrays;

/** Stores: the all-stores screen, a store's services and the reservation tabs. */
public class StoresTest extends HomeCase {

    /**
     * Store titles as the lists show them; tests find rows by these exact strings.
     */
    private static final String HAIR = "悦美发型工作室", NAILS = "丽人美甲沙龙", CLEANING = "洁净家政服务中心";

    @Test
    public void allStoresShowsBannerNoticesAndFilteredStores() {
        AllShopActivity a = open(AllShopActivity.class, null);
        View list = a.findViewById(R.id.rlv_shop);
        // The list fills after loading, so the test waits for all three stores before checking
        // their names and an address.
        waitUntil(() -> count(list) == 3);
        assertTrue(texts(list).containsAll(Arrays.asList(HAIR, NAILS, CLEANING, "上海市静安区南京西路1266号")));

        click((View) a.findViewById(R.id.tv_all).getParent()); // the notices' "all" links share the tab's id
        // The category popup holds two entries; picking position 1 narrows the list to the one
        // cleaning store and puts that category's name on the tab.
        ListView categories = (ListView) popup();
        assertEquals(2, categories.getCount());
        categories.performItemClick(null, 1, 1);
        waitUntil(() -> count(list) == 1 && withText(list, CLEANING) != null);
        assertEquals("家政保洁", ((TextView) a.findViewById(R.id.tv_all)).getText().toString());
        // Tapping the area control is expected to drop the filter and bring back all three stores.
        click(a.findViewById(R.id.llyt_area));
        waitUntil(() -> count(list) == 3);

        click(row(list, NAILS));
        // A store row passes its id as the "id" extra, so the nail salon gives "2".
        assertEquals("2", started(ServiceDetailsActivity.class).getStringExtra("id"));

        View banner = a.findViewById(R.id.vp_banner);
        waitUntil(() -> banner.findViewById(R.id.iv_banner) != null);
        click(banner.findViewById(R.id.iv_banner));
        assertEquals("http://h5.shop.example/store.html", started(NormalWebViewActivity.class).getStringExtra("url"));

        View notices = a.findViewById(R.id.notice_view);
        // The notice title is read from the server's first notice rather than written out, so the
        // check follows whatever data is served.
        String title = server.list("notices").get(0).get("title").getAsString();
        waitFor(notices, title);
        // The parent of the text is tapped because it is the clickable item.
        click((View) withText(notices, "全部").getParent());
        started(PlatformMessageListActivity.class);
        click((View) withText(notices, title).getParent());
        waitStarted();
        assertEquals(title, started(NormalWebViewActivity.class).getStringExtra("title"));
    }

    @Test
    public void storeShowsItsDetailAndServices() {
        ServiceDetailsActivity a = open(ServiceDetailsActivity.class, extras("id", "1"));
        View list = a.findViewById(R.id.rlv_service_list);
        waitUntil(() -> count(list) == 2);
        assertTrue(texts(list).containsAll(Arrays.asList("精剪造型", "¥88.00", "染发护理", "¥268.00")));
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().toString().equals(HAIR));
        assertEquals("09:00-21:00", ((TextView) a.findViewById(R.id.tv_business_time)).getText().toString());
        assertEquals("5", ((TextView) a.findViewById(R.id.tv_grade)).getText().toString());
        // The pages sit inside the first child of banner_home, which starts empty until the banner
        // data arrives.
        ViewGroup banner = (ViewGroup) ((ViewGroup) a.findViewById(R.id.banner_home)).getChildAt(0);
        waitUntil(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        assertEquals("到店服务", started(NormalWebViewActivity.class).getStringExtra("title"));

        // Phone booking first shows a confirm popup; only confirming it starts a dial intent with
        // the store's number as a tel: URI.
        click(a.findViewById(R.id.tv_phone_subscribe));
        click(popup().findViewById(R.id.tv_sure));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-62001111", dial.getDataString());
    }

    @Test
    public void reservationTabsListStoresOfEachCategory() {
        ReservationServiceActivity a = open(ReservationServiceActivity.class, null);
        View tabs = a.findViewById(R.id.xTablayout);
        waitFor(tabs, "家政保洁");
        assertEquals(Arrays.asList("全部", "美容美发", "家政保洁"), texts(tabs));
        // At least two fragments must exist before the first tab's list is read.
        waitUntil(() -> a.getSupportFragmentManager().getFragments().size() >= 2);
        View all = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rlv_reservation_service);
        waitUntil(() -> count(all) == 3);

        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(2);
        idle();
        View cleaning = null;
        // The cleaning tab's fragment is found by its "id" argument of "2" instead of by its place
        // in the manager's list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if ("2".equals(f.getArguments().getString("id"))) cleaning = f.getView().findViewById(R.id.rlv_reservation_service);
        }
        View list = cleaning;
        waitUntil(() -> count(list) == 1 && withText(list, CLEANING) != null);
        assertEquals(list.getWidth(), row(list, CLEANING).getWidth()); // the row, inflated with no parent, still fills the list
        click(row(list, CLEANING));
        assertEquals("3", started(ServiceDetailsActivity.class).getStringExtra("id"));

        click(a.findViewById(R.id.right_title));
        // The default of -1 makes the check fail if the TO_ACTIVITY extra is absent.
        assertEquals(SearchActivity.RESERVATION_SERVICE_TYPE, started(SearchActivity.class).getIntExtra("TO_ACTIVITY", -1));
    }
}
