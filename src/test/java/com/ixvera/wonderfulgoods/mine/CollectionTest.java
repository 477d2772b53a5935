/*
 * Tests user 1's collections screen: the list served by the server, opening a goods, and edit
 * mode, where ticked rows are deleted. open() logs in and waits for a known goods to appear before
 * any assertion. mine() reads user 1's collection rows on the server, so a test can tell what a
 * delete removed.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.CollectionActivity;

import org.junit.Test;

import java.util.List;

/** CollectionActivity: the user's collections (MINE_COLLECTION_LIST) and deleting in edit mode (MINE_COLLECTION_DELETE_LIST). */
public class CollectionTest extends MineTestBase {

    /**
     * Both fields are set by open(), which every test calls first.
     */
    private CollectionActivity a;
    private RecyclerView list;

    private void open() {
        loginAs("13800000001");
        a = open(CollectionActivity.class, null);
        list = a.findViewById(R.id.rlv_collection);
        waitUntil(() -> texts(list).contains("轻便缓震跑步鞋"));
    }

    /** Position of the row showing the goods name. */
    private int row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the adapter position, which findViewHolderForAdapterPosition expects, rather
            // than the child index.
            if (texts(list.getChildAt(i)).contains(name)) return list.getChildAdapterPosition(list.getChildAt(i));
        }
        throw new AssertionError(name);
    }

    private List<String> mine() {
        synchronized (server) {  // read apart from the server's thread, which may be deleting
            return server.list("collections").stream().filter(c -> c.get("userId").getAsString().equals("1"))
                    .map(c -> c.get("goodsId").getAsString()).collect(java.util.stream.Collectors.toList());
        }
    }

    @Test
    public void listsCollectionsAndDeletesTheSelectedOne() {
        open();
        List<String> shoe = texts(list.findViewHolderForAdapterPosition(row("轻便缓震跑步鞋")).itemView);
        // The shoe row shows both prices, the collect count and the monthly sales, and a failure
        // prints the row's texts.
        assertTrue(shoe.toString(), shoe.containsAll(List.of("299.0", "399.0", "2人收藏", "月销512")));
        tapRow(list, row("轻便缓震跑步鞋"));
        Intent detail = started(GoodsDetailActivity.class);
        assertEquals("3", detail.getStringExtra("id"));

        // The right title turns on edit mode and shows the bottom bar. A tap on a row then ticks
        // it instead of opening it.
        click(a.findViewById(R.id.right_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlyt_bottom).getVisibility());
        tapRow(list, row("轻便缓震跑步鞋"));
        assertEquals("共1件", text(root(a), R.id.tv_goods_num));
        click(a.findViewById(R.id.tv_delete));
        waitToast("删除成功");
        // Only goods 3 is removed and goods 5 stays. Edit mode then ends, with the title back to
        // 编辑.
        assertFalse(mine().contains("3"));
        assertTrue(mine().contains("5"));
        waitUntil(() -> !texts(list).contains("轻便缓震跑步鞋"));
        assertEquals("编辑", text(root(a), R.id.right_title));
    }

    @Test
    public void deleteNeedsASelection() {
        open();
        int before = mine().size();
        click(a.findViewById(R.id.right_title));
        // Deleting with nothing ticked only toasts and keeps edit mode on.
        click(a.findViewById(R.id.tv_delete));
        assertEquals("请选择商品", toast());
        assertEquals(before, mine().size());
        // still in edit mode: tick both goods, and one tap deletes them
        assertEquals("删除", text(root(a), R.id.right_title));
        tapRow(list, 0);
        tapRow(list, 1);
        assertEquals("共2件", text(root(a), R.id.tv_goods_num));
        click(a.findViewById(R.id.tv_delete));
        waitUntil(() -> mine().isEmpty());
        // User 1 began with exactly two collections, so ticking both empties the list.
        assertEquals(2, before);
        assertEquals("编辑", text(root(a), R.id.right_title));
        waitUntil(() -> a.findViewById(R.id.llyt_no_data).getVisibility() == View.VISIBLE);
    }
}
