/*
 * Checks the help screen without a login. The hot line and hours come from the server, entries
 * open a web page with the answer passed as HTML text, and the phone row starts a dial intent. The
 * chat row needs a session, so the test writes one to the preferences and reruns the application's
 * start before tapping again.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.HelpActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** HelpActivity: the help entries of MINE_HELP_LIST, the hot line and the customer-service chat. */
public class HelpTest extends MineTestBase {

    @Test
    public void showsServedHelpAndOpensEntriesPhoneAndChat() {
        HelpActivity a = open(HelpActivity.class, null);
        View root = root(a);
        waitUntil(() -> text(root, R.id.tv_phone).equals("400-800-1234"));
        assertEquals("每天 9:00-21:00", text(root, R.id.tv_message));
        assertTrue(texts(a.findViewById(R.id.rlv_normal)).contains("积分有什么用？"));
        // The exchange list holds exactly one entry, so its texts print as that single question in
        // brackets.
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

        // With no token stored, the message row only toasts and opens nothing.
        assertEquals("请重新登录", toastOf(a.findViewById(R.id.rlyt_message)));
        // a session stored by an earlier run: the app's start logs its chat account in
        MyApplication.mPreferenceProvider.setToken(server.loginToken("13800000001"));
        MyApplication.mPreferenceProvider.setHxName("wg_user_1");
        MyApplication.mPreferenceProvider.setHxPwd("hx7c31a9");
        // The preferences must be written before this rerun, because it is the rerun that reads
        // them.
        RuntimeEnvironment.getApplication().onCreate();
        click(a.findViewById(R.id.rlyt_message));
        Intent chat = started(ChatActivity.class);
        assertFalse(chat.getBooleanExtra("extra_show_nick", true));
    }
}
