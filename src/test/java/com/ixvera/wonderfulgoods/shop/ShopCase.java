/*
 * Static helpers shared by the shop tests. They wait for RecyclerView rows to be bound, tap views
 * found by their text, and write carts or read orders and users straight from the JSON store of
 * server, which comes from AppTest along with open, click, waitUntil and popup.
 */
package com.ixvera.wonderfulgoods.shop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.R;

/** Helpers of the shop tests: tabs, rows, tapping texts, the store's carts, orders and users. */
abstract class ShopCase extends AppTest {

    /** Shows tab i of the main screen, as a tap on the tab bar does. */
    static void tab(Activity main, int i) {
        ((android.widget.RadioGroup) main.findViewById(com.ixvera.wonderfulgoods.R.id.rg_tab)).getChildAt(i).performClick();
        idle();
    }

    /** Row pos of the list, once the list has that many rows. */
    static View row(RecyclerView list, int pos) {
        // A row is readable only once an adapter is set, holds more than pos items and has a bound
        // holder there; findViewHolderForAdapterPosition gives null for rows not laid out.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos && list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits for the text below root, then taps it (or the first clickable view holding it). */
    static void tapText(View root, String text) {
        // Climbs from the view showing the text to the nearest ancestor with a click listener,
        // such as a row whose TextView has none.
        View v = waitFor(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Taps button of the goods page v, picks spec in the spec popup, taps + more times and submits. */
    static void buy(View v, int button, String spec, int more) {
        click(v.findViewById(button));
        View p = popup();
        tapText(p, spec);
        // more counts the extra taps on +, so more = 1 buys two.
        for (int i = 0; i < more; i++) click(p.findViewById(R.id.tv_add));
        click(p.findViewById(R.id.tv_submit));
    }

    /** Puts a line in the user's cart, as GOODS_ADD_CAR stores it. */
    static void cart(String id, String userId, String goodsId, String specId, int number) {
        server.db.getAsJsonArray("carts").add(JsonParser.parseString(String.format(
                "{\"id\":\"%s\",\"userId\":\"%s\",\"goodsId\":\"%s\",\"specId\":\"%s\",\"number\":%d}", id, userId, goodsId, specId, number)));
    }

    /** The stored order (newest first kept last in the store). */
    static JsonObject lastOrder() {
        // Relies on the store appending each new order at the end of its list.
        return server.list("orders").get(server.list("orders").size() - 1);
    }

    static JsonObject user(String id) {
        return server.find("users", "id", id);
    }
}
