/*
 * Tests the footprint screen. It groups viewed goods under day headers such as "2024-06-10 ",
 * narrows the list to a start and end date picked in dialogs on search, and selects and deletes
 * entries in edit mode. The fields hold the screen and its day list; open() sets them and the
 * helpers share them, so open() must run first in each test.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.FootprintActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** FootprintActivity: footprints by day (MINE_FOOT_LIST) with the date range, and deleting in edit mode (MINE_FOOT_DELETE). */
public class FootprintTest extends MineTestBase {

    private FootprintActivity a;
    private RecyclerView days;

    private void open() {
        loginAs("13800000001");
        a = open(FootprintActivity.class, null);
        days = a.findViewById(R.id.rlv_foot);
        // The day header carries a trailing space, so every match includes it.
        waitUntil(() -> texts(days).contains("2024-06-10 "));
    }

    /** Picks a day in the date dialog opened by the view. */
    private void pick(int viewId, int year, int month, int day) {
        click(a.findViewById(viewId));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so the calendar month passed in is lowered by
        // one; June is 6 here and 5 in the dialog.
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The goods grid of the first day shown. */
    private RecyclerView firstDay() {
        // Returns the inner goods list of the row at position 0; the nested RecyclerView only
        // exists once that row is bound.
        return days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlv_content);
    }

    @Test
    public void listsByDayWithinThePickedRange() {
        open();
        assertTrue(texts(days).containsAll(java.util.List.of("2024-06-12 ", "¥89.0", "¥128.0", "¥159.0")));
        pick(R.id.tv_start, 2024, 6, 11);
        assertEquals("2024.06.11", text(root(a), R.id.tv_start));
        click(a.findViewById(R.id.iv_search));
        waitUntil(() -> !texts(days).contains("2024-06-10 "));
        assertTrue(texts(days).contains("2024-06-12 "));
        // an end before the start finds nothing
        pick(R.id.tv_end, 2024, 6, 1);
        click(a.findViewById(R.id.iv_search));
        waitUntil(() -> a.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void opensGoodsUnlessOffShelfAndDeletesSelected() {
        // Setting goods 1 to state "0" before opening sets up the off-shelf case checked below.
        server.find("goods", "id", "1").addProperty("state", "0");
        open();
        tapRow(firstDay(), 0);
        Intent detail = started(GoodsDetailActivity.class);
        assertEquals("7", detail.getStringExtra("id"));
        // goods 1 (on 2024-06-10, the last day) is off the shelf
        RecyclerView last = days.findViewHolderForAdapterPosition(days.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.rlv_content);
        tapRow(last, last.getAdapter().getItemCount() - 1);
        // An off-shelf tile starts no screen and only shows a toast.
        assertNull(started());
        assertEquals("商品已下架", toast());

        // right_title switches to edit mode, where tapping a tile selects it instead of opening
        // it; the counter then shows one item.
        click(a.findViewById(R.id.right_title));
        tapRow(firstDay(), 0);
        assertEquals("共1件", text(root(a), R.id.tv_goods_num));
        click(a.findViewById(R.id.tv_delete));
        waitToast("删除成功");
        // Footprint 3 is the one selected from the first day. After the reload its day header is
        // gone while other footprints remain, so only the selection was deleted.
        assertNull(server.find("footprints", "id", "3"));
        waitUntil(() -> !texts(days).contains("2024-06-12 "));
        assertFalse(server.list("footprints").isEmpty());
    }
}
