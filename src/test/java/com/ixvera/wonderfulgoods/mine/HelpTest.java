package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.HelpActivity;

import org.junit.Test;

/** HelpActivity: the help entries of MINE_HELP_LIST, the hot line and the customer-service chat. */
public class HelpTest extends MineTestBase {

    @Test
    public void showsServedHelpAndOpensEntriesPhoneAndChat() {
        loginAs("13800000001");
        HelpActivity a = open(HelpActivity.class, null);
        View root = root(a);
        waitUntil(() -> text(root, R.id.tv_phone).equals("400-800-1234"));
        assertEquals("每天 9:00-21:00", text(root, R.id.tv_message));
        assertTrue(texts(a.findViewById(R.id.rlv_normal)).contains("积分有什么用？"));
        assertEquals("[如何申请退款？]", texts(a.findViewById(R.id.rlv_exchange)).toString());

        tapRow(a.findViewById(R.id.rlv_exchange), 0);
        Activity page = next(NormalWebViewActivity.class);
        assertEquals("如何申请退款？", text(root(page), R.id.center_title));
        assertTrue(page.getIntent().getBooleanExtra("isHtmlText", false));
        assertTrue(page.getIntent().getStringExtra("url").contains("申请退款"));

        click(a.findViewById(R.id.rlyt_phone));
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());

        // the chat account logged in earlier (as the goods page does) opens the chat screen
        ChatClient.getInstance().login("wg_user_1", "hx7c31a9", new Callback() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        click(a.findViewById(R.id.rlyt_message));
        Intent chat = started(ChatActivity.class);
        assertFalse(chat.getBooleanExtra("extra_show_nick", true));
    }
}
