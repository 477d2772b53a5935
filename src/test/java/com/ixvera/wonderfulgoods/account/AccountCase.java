package com.ixvera.wonderfulgoods.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Helpers of the account tests: open screens, type, tap and read toasts. */
abstract class AccountCase extends AppTest {

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the screen that from started last, with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the action and gives the next toast shown (waiting for the server's answer). */
    static String toastOf(Runnable action) {
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view and gives the next toast shown. */
    static String tap(Activity a, int id) {
        return toastOf(() -> click(a.findViewById(id)));
    }

    /** Taps the send-code view and gives the code the server sent to mobile for event. */
    static String sendCode(Activity a, int id, String mobile, String event) {
        assertEquals("验证码已发送", tap(a, id));
        return ShopServer.smsCode(mobile, event);
    }

    /** A code that is not the given one. */
    static String wrong(String code) {
        return (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
    }

    static String token() {
        return MyApplication.mPreferenceProvider.getToken();
    }
}
