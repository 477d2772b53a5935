package com.ixvera.wonderfulgoods.goods;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import com.ixvera.wonderfulgoods.AppTest;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;

/** Helpers of the goods tests (on a tall screen, so that lists show all their rows): screens opened with their callers' extras, popups, started screens, toasts. */
@Config(qualifiers = "h2000dp")
abstract class GoodsTest extends AppTest {

    static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer) b.putInt((String) kv[i], (Integer) kv[i + 1]);
            else if (kv[i + 1] instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            else b.putString((String) kv[i], (String) kv[i + 1]);
        }
        return b;
    }

    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras), screen);
    }

    /** Opens the screen once the loading dialog of the screen before has gone (it is one dialog for all screens). */
    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Goods detail opened with these extras, once loaded. */
    static View detail(Object... extras) {
        View v = root(open(GoodsDetailActivity.class, extras(extras)));
        waitUntil(() -> !shown(v, R.id.tv_name).isEmpty());
        return v;
    }

    /** The list row holding v. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Waits until the screen shows this text. */
    static void waitFor(View root, String text) {
        waitUntil(() -> texts(root).contains(text));
    }

    /** The content of the popup showing (waits for it). */
    static View popup() {
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The shown view below root whose text is text. */
    static TextView text(View root, String text) {
        TextView v = find(root, text);
        assertNotNull("no view shows " + text, v);
        return v;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen started last (and forgets it). */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

}
