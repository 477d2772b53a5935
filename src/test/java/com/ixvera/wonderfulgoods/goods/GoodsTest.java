/*
 * Base of the goods tests: it runs them on a 2000dp-high screen and adds two view lookups that the
 * tests chain, shown to find a text and row to reach its list row.
 */
package com.ixvera.wonderfulgoods.goods;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.annotation.Config;

import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.R;

/** Helpers of the goods tests (on a tall screen, so that lists show all their rows): rows, shown texts. */
@Config(qualifiers = "h2000dp")
abstract class GoodsTest extends AppTest {

    /** The list row holding v. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // v must lie inside a RecyclerView. The loop stops at the direct child of the list, which
        // is the whole row.
        return v;
    }

    /** The shown view below root whose text is text, asserted to be there. */
    static TextView shown(View root, String text) {
        TextView v = withText(root, text);
        // withText gives null when nothing matches, so a missing text fails here with that text in
        // the message.
        assertNotNull("no view shows " + text, v);
        return v;
    }
}
