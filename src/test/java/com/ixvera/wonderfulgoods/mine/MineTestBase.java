/*
 * Shared helpers for the Mine tests. put adds records to the fake server's store. tab moves a
 * pager screen to a page and finds that page's fragment by its index argument. rows and tapRow
 * reach list rows that may be off screen.
 */
package com.ixvera.wonderfulgoods.mine;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.R;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the Mine tests: store entries, pager tabs and list rows. */
abstract class MineTestBase extends AppTest {

    /** Adds an object (JSON with single quotes) to a kind of the server's store. */
    static JsonObject put(String kind, String json) {
        // Single quotes become double quotes so JSON can be written inline in Java; an apostrophe
        // inside a value is changed too.
        JsonObject o = JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject();
        server.list(kind);
        server.db.getAsJsonArray(kind).add(o);
        return o;
    }

    /** Shows tab i of the screen's ViewPager (vp_content) and gives the view of its page. */
    static View tab(FragmentActivity a, int i) {
        ((ViewPager) a.findViewById(R.id.vp_content)).setCurrentItem(i);
        idle();
        return a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("index") == i).findFirst().get().getView();
    }

    /** The texts of every row of a list, each scrolled into view. */
    static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds holders only for rows on screen, so each row is scrolled to and
            // laid out before its holder is read; without this the holder would be null.
            rv.scrollToPosition(i);
            idle();
            out.addAll(texts(rv.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    /** Taps row i of a list (scrolled into view first). */
    static void tapRow(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        idle();
        click(rv.findViewHolderForAdapterPosition(i).itemView);
    }
}
