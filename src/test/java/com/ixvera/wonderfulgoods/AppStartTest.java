/*
 * The one test opens MainActivity, finds the HomeFragment among its fragments and waits until the
 * fragment's texts contain the first notice title and first goods name that server lists. The
 * expected values therefore come from the served data, not from fixed text. It then collects the
 * texts actually on screen, checks that the notice is among them and draws the whole window into a
 * PNG.
 */
package com.ixvera.wonderfulgoods;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.wonderfulgoods.ui.home.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The start: the app opens on MainActivity's home tab with the data the shop server serves; prints its texts and writes target/home.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void startShowsHomeTabWithServedData() throws Exception {
        MainActivity activity = open(MainActivity.class, null);
        View decor = root(activity);
        View home = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        String notice = server.list("notices").get(0).get("title").getAsString();
        String goods = server.list("goods").get(0).get("goodsName").getAsString();
        waitUntil(() -> texts(home).contains(notice) && texts(home).contains(goods));
        List<String> shown = shown(decor, new ArrayList<>());
        System.out.println("Home screen shows: " + String.join(" | ", shown));
        assertTrue(shown.contains(notice));

        // NATIVE graphics mode makes Robolectric draw real pixels, so the bitmap, sized to the
        // window, shows the laid-out screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts of the TextViews below v that are on the screen (not the pager's other tabs, nor below the fold). */
    private static List<String> shown(View v, List<String> out) {
        // A view that is hidden or has no part on screen ends the walk for its whole subtree, so
        // views in an off-screen tab or below the fold are left out.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return out;
        // Any TextView subclass, such as a Button, counts, and empty texts are skipped. Texts are
        // collected depth-first, in the order of the view tree.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
