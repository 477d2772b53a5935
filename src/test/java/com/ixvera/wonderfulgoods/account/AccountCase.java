/*
 * Narrows the AppTest helpers to what the account tests share: tapping a view by id and reading
 * the toast it leads to, getting the verification code the server sent for a phone and event,
 * making a code that differs from a given one, and reading the stored session token.
 */
package com.ixvera.wonderfulgoods.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.MyApplication;

import shopserver.ShopServer;

/** Helpers of the account tests: tap and read toasts, verification codes, the session. */
abstract class AccountCase extends AppTest {

    /** Taps the view and gives the next toast shown. */
    static String tap(Activity a, int id) {
        // Fails unless the view exists and has a click listener, since toastOf taps through click.
        return toastOf(a.findViewById(id));
    }

    /** Taps the send-code view and gives the code the server sent to mobile for event. */
    static String sendCode(Activity a, int id, String mobile, String event) {
        // The toast is checked first, so a refused send fails here instead of reading a code that
        // was never sent.
        assertEquals("验证码已发送", tap(a, id));
        // Read from the server by mobile and event name, the same pair the app's request was made
        // for.
        return ShopServer.smsCode(mobile, event);
    }

    /** A code that is not the given one. */
    static String wrong(String code) {
        // Changes only the first character between '0' and '1', for example 4821 becomes 0821 and
        // 0821 becomes 1821. The code must not be empty.
        return (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
    }

    static String token() {
        // The token the app stores; these tests take an empty value as logged out and a non-empty
        // one as logged in.
        return MyApplication.mPreferenceProvider.getToken();
    }
}
