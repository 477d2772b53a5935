/*
 * Checks the message screens against the test server for user 1. It covers the hub's latest lines
 * and its two unread dots, the platform and order lists that mark their messages read when opened,
 * deleting platform messages, and the customer service chat. It also covers the message web page
 * and the platform qualifications list. Read and deleted state is confirmed by reading the
 * server's messages list directly, and screens are followed through the intents they start.
 */
package com.ixvera.wonderfulgoods.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.PlatformAptitudeActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.MessageActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.MessageDetailsActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.OrderMessageActivity;
import com.ixvera.wonderfulgoods.ui.message.activity.PlatformMessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Messages: the message hub with its unread dots, platform and order messages, a message's page, the chat; platform qualifications. */
public class MessagesTest extends HomeCase {

    /**
     * Title of the newest platform notice in the seeded data; it heads both the hub and the
     * platform list.
     */
    private static final String NEWEST_NOTICE = "618年中大促火热进行中";

    /**
     * True when every message of user 1 with this type is marked read. It is also true when user 1
     * has none of that type, since allMatch holds over no elements.
     */
    private static boolean allRead(String type) {
        return server.list("messages").stream().filter(m -> "1".equals(m.get("userId").getAsString()) && type.equals(m.get("type").getAsString()))
                .allMatch(m -> "1".equals(m.get("isRead").getAsString()));
    }

    @Test
    public void hubShowsLatestMessagesAndReadingClearsTheirDots() {
        loginAs("13800000001");
        ActivityController<MessageActivity> hub = Robolectric.buildActivity(MessageActivity.class).setup();
        View root = root(hub.get());
        waitFor(root, NEWEST_NOTICE);
        waitFor(root, "订单已发货");
        // The dots mark unread platform and order messages, and both are shown while user 1 has
        // unread ones.
        assertEquals(View.VISIBLE, root.findViewById(R.id.view).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_order).getVisibility());

        click(root.findViewById(R.id.rlyt_platform_message));
        PlatformMessageListActivity platform = next(PlatformMessageListActivity.class);
        // Opening the platform list marks type 1 read on the server, and opening the order list
        // does the same for type 2.
        waitUntil(() -> allRead("1"));
        click(root.findViewById(R.id.rlyt_order_message));
        OrderMessageActivity orders = next(OrderMessageActivity.class);
        View list = orders.findViewById(R.id.rlv_message);
        waitUntil(() -> count(list) == 2);
        assertTrue(texts(list).containsAll(Arrays.asList("订单已发货", "您购买的纯棉圆领T恤已发货，请注意查收。", "2024-06-12 15:30:00")));
        waitUntil(() -> allRead("2"));

        // Resuming the hub makes it ask again, so both dots go once everything is read.
        hub.pause().resume();
        waitUntil(() -> root.findViewById(R.id.view).getVisibility() == View.GONE && root.findViewById(R.id.view_order).getVisibility() == View.GONE);
    }

    @Test
    public void platformMessageOpensAndDeletes() {
        loginAs("13800000001");
        PlatformMessageListActivity a = open(PlatformMessageListActivity.class, null);
        View list = a.findViewById(R.id.rlv_message);
        waitUntil(() -> count(list) == 2);
        // Each row contributes its title and then its time, with the newest notice first.
        assertEquals(Arrays.asList(NEWEST_NOTICE, "2024-06-10 09:00:00", "新人注册即送100积分", "2024-06-01 10:00:00"), texts(list));

        click(row(list, NEWEST_NOTICE));
        waitStarted();
        Intent page = started(NormalWebViewActivity.class);
        assertEquals("<p>全场满299减50，部分商品限时秒杀。</p>", page.getStringExtra("url"));
        assertTrue(page.getBooleanExtra("isHtmlText", false));

        // A long press asks for confirmation. Confirming deletes message 2 on the server and drops
        // the row.
        row(list, NEWEST_NOTICE).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除成功", toastAfter(() -> click(confirm.getButton(AlertDialog.BUTTON_POSITIVE))));
        waitUntil(() -> count(list) == 1);
        assertNull(server.find("messages", "id", "2"));

        // The record behind the other row is removed first, so its delete fails with the not-found
        // toast and the row stays.
        server.db.getAsJsonArray("messages").remove(server.find("messages", "noticeId", "1"));
        row(list, "新人注册即送100积分").performLongClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("消息不存在", toastAfter(() -> click(again.getButton(AlertDialog.BUTTON_POSITIVE))));
        assertEquals(1, count(list));
    }

    @Test
    public void customerServiceChatOpensAfterLogin() {
        MessageActivity a = open(MessageActivity.class, null);
        // Logged out, the customer service row only toasts. After logging in through the app's own
        // flow, it opens the chat without nicknames and with visitor info.
        assertEquals("请重新登录", toastAfter(() -> click(a.findViewById(R.id.rlyt_customer_servicem))));

        loginThroughApp("13800000002", "abc12345");
        click(a.findViewById(R.id.rlyt_customer_servicem));
        Intent chat = started(ChatActivity.class);
        assertFalse(chat.getBooleanExtra("extra_show_nick", true));
        assertTrue(chat.hasExtra("extra_visitor_info"));
    }

    @Test
    public void messagePageLoadsItsAddress() {
        String url = "http://h5.shop.example/message/1.html";
        MessageDetailsActivity a = open(MessageDetailsActivity.class, extras("url", url));
        // The url extra is loaded unchanged into the WebView, and the screen shows the 消息详情 title.
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.tpwb_message)).getLastLoadedUrl());
        assertTrue(texts(root(a)).contains("消息详情"));
    }

    @Test
    public void platformQualificationsShowTitlesAndPictures() {
        PlatformAptitudeActivity a = open(PlatformAptitudeActivity.class, null);
        View list = a.findViewById(R.id.rlv_platform);
        waitUntil(() -> count(list) == 2);
        assertEquals(Arrays.asList("营业执照", "食品经营许可证"), texts(list));
        // The second qualification's row holds its own nested picture list of two items.
        assertEquals(2, count(row(list, "食品经营许可证").findViewById(R.id.rlv_photo)));
    }
}
