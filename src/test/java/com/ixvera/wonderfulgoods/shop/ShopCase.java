package com.ixvera.wonderfulgoods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.wonderfulgoods.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the shop tests: open screens as their callers do, find rows and texts, tap and read toasts. */
abstract class ShopCase extends AppTest {

    static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.ixvera.wonderfulgoods", cls.getName());
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen that from started last, opened with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Shows tab i of the main screen, as a tap on the tab bar does. */
    static void tab(Activity main, int i) {
        ((android.widget.RadioGroup) main.findViewById(com.ixvera.wonderfulgoods.R.id.rg_tab)).getChildAt(i).performClick();
        idle();
    }

    /** Row pos of the list, once the list has that many rows. */
    static View row(RecyclerView list, int pos) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos && list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The shown TextView below root with exactly this text. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits for the text below root, then taps it (or the first clickable view holding it). */
    static void tapText(View root, String text) {
        waitUntil(() -> withText(root, text) != null);
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps v and gives the next toast shown (waiting for the server's answer). */
    static String toastOf(View v) {
        int shown = ShadowToast.shownToastCount();
        click(v);
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) b.putInt((String) kv[i], (Integer) kv[i + 1]);
            else if (kv[i + 1] instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            else b.putString((String) kv[i], (String) kv[i + 1]);
        }
        return b;
    }

    /** Puts a line in the user's cart, as GOODS_ADD_CAR stores it. */
    static void cart(String id, String userId, String goodsId, String specId, int number) {
        server.db.getAsJsonArray("carts").add(JsonParser.parseString(String.format(
                "{\"id\":\"%s\",\"userId\":\"%s\",\"goodsId\":\"%s\",\"specId\":\"%s\",\"number\":%d}", id, userId, goodsId, specId, number)));
    }

    /** The stored order (newest first kept last in the store). */
    static JsonObject lastOrder() {
        return server.list("orders").get(server.list("orders").size() - 1);
    }

    static JsonObject user(String id) {
        return server.find("users", "id", id);
    }
}
