/*
 * Opens the main screen on tab 1 and checks the two category lists: the left list's entries, the
 * right list's subcategories for the first category shown, how they are replaced after tapping
 * another category, and the goods screen a subcategory starts, read from the recorded intent's id
 * extra.
 */
package com.ixvera.wonderfulgoods.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.DefaultShoppingMallActivity;

import org.junit.Test;

/** The categories tab: top categories on the left, the chosen one's subcategories on the right; a subcategory opens its goods. */
public class ClassifyTest extends ShopCase {

    @Test
    public void subcategoryOfChosenCategoryOpensItsGoods() {
        MainActivity main = open(MainActivity.class, null);
        tab(main, 1);
        RecyclerView left = main.findViewById(R.id.rlv_left_list), right = main.findViewById(R.id.rlv_right_list);
        row(left, 2);
        assertTrue(texts(left).containsAll(java.util.List.of("服饰鞋包", "美妆个护", "家居生活")));
        // The right list fills after the left one, so its texts are polled before anything is
        // asserted about them.
        waitUntil(() -> texts(right).contains("连衣裙"));
        assertTrue(texts(right).containsAll(java.util.List.of("女装", "T恤", "鞋靴", "运动鞋")));

        tapText(left, "美妆个护");
        waitUntil(() -> texts(right).contains("面霜"));
        assertFalse(texts(right).contains("连衣裙"));
        tapText(right, "面霜");
        Intent goods = started(DefaultShoppingMallActivity.class);
        assertEquals("211", goods.getStringExtra("id"));
    }
}
