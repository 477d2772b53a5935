/*
 * Shared helpers for the home tests: find the list row that holds a text, and read a list's item
 * count.
 */
package com.ixvera.wonderfulgoods.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.AppTest;

/** Helpers of the home tests: list rows by their text and row counts. */
abstract class HomeCase extends AppTest {

    /** The row of list that shows text. */
    static View row(View list, String text) {
        View v = withText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static int count(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // A list with no adapter counts as empty, so count polls keep waiting instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
