package com.ixvera.wonderfulgoods.goods;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;

/** Helpers of the goods tests (on a tall screen, so that lists show all their rows): screens opened after the loading dialog, the goods detail, rows, shown texts. */
@Config(qualifiers = "h2000dp")
abstract class GoodsTest extends AppTest {

    /** Opens the screen once the loading dialog of the screen before has gone (it is one dialog for all screens). */
    static <T extends Activity> T openAfterLoading(Class<T> screen, Intent intent) {
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return open(screen, intent);
    }

    /** Goods detail opened with these extras, once loaded. */
    static View detail(Object... extras) {
        View v = root(openAfterLoading(GoodsDetailActivity.class, extras(extras)));
        waitUntil(() -> !text(v, R.id.tv_name).isEmpty());
        return v;
    }

    /** The list row holding v. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The shown view below root whose text is text, asserted to be there. */
    static TextView shown(View root, String text) {
        TextView v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        return v;
    }
}
