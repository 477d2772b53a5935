/*
 * Gives every app test one ShopServer started on a free port and named to the app through a system
 * property, plus helpers that drive screens under Robolectric. App requests run on OkHttp's
 * threads while their callbacks land on the main looper, so every wait goes through waitUntil,
 * which alternates a short sleep with idling that looper until a condition holds. Each test begins
 * with a reset server and no stored login. It ends only once the shared OkHttp client has no calls
 * running. Screens open through open or next; next consumes the intent the previous screen
 * started.
 */
package com.ixvera.wonderfulgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.ui.login.bean.LoginBean;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/** Runs the app under Robolectric against the shop server stand-in, started once and pointed at by "wonderfulgoods.baseurl". */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so it is started once when the class is initialized and shared by every test;
     * resetServer keeps tests apart by resetting it.
     */
    protected static final ShopServer server = startServer();

    private static ShopServer startServer() {
        try {
            // Port 0 lets the system pick a free port, so the real port is known only from
            // baseUrl() afterwards.
            ShopServer s = ShopServer.start(0);
            // Set during class initialization, before any test body opens a screen that builds
            // request URLs.
            System.setProperty("wonderfulgoods.baseurl", s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new store on the server; the chat login of an earlier test (kept by the chat client for the process) ends as the app's logout ends it. */
    @Before
    public void resetServer() throws IOException {
        // The server is reset before the app's stored login is cleared, so the session of the last
        // test is gone on both sides.
        server.reset();
        // Clears the session the app holds, so a test starts logged out unless it calls loginAs or
        // loginThroughApp.
        LoginCheckUtils.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Lets the app's requests still on their way end in this test: their answers would reach the next one (and the server after its reset). */
    @After
    public void endRequests() throws ReflectiveOperationException {
        // The app's shared OkHttp client sits in a private static field, read here by reflection
        // to get its dispatcher.
        Field client = BaseOkHttpClient.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher d = ((OkHttpClient) client.get(null)).dispatcher();
        // A call can finish and its callback, run by idle(), can start another. So the count is
        // taken before and after idling, and the wait ends only when both are zero.
        waitUntil(() -> {
            boolean done = d.runningCallsCount() == 0;
            idle();
            return done && d.runningCallsCount() == 0;
        });
    }

    /** Logs the app in as the seeded user with this mobile, as a login answer does. */
    protected static void loginAs(String mobile) {
        LoginBean bean = new LoginBean();
        // The token comes straight from the server for that mobile, so no password check and no
        // login screen are involved.
        bean.setToken(server.loginToken(mobile));
        // Only the token is set on the bean; any other login fields stay at their defaults.
        LoginCheckUtils.saveLoginInfo(bean);
    }

    /** Logs in through LoginActivity with mobile and password, as a user does. */
    protected static void loginThroughApp(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.edt_login_phone, mobile);
        type(login, R.id.edt_login_pwd, password);
        // Fails the test unless the tap leads to the login-success toast, so callers may assume a
        // stored session afterwards.
        assertEquals("登录成功", toastOf(login.findViewById(R.id.tv_login)));
    }

    /** Opens the screen once the loading dialog of the screen before has gone (it is one dialog for all screens). */
    protected static <T extends Activity> T openAfterLoading(Class<T> screen, Intent intent) {
        // Also passes when no dialog was ever shown, because the latest dialog is then null.
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return open(screen, intent);
    }

    /** Goods detail opened with these extras, once loaded. */
    protected static View detail(Object... extras) {
        // The root view is taken right away; the name field fills only once the detail request has
        // answered.
        View v = root(openAfterLoading(GoodsDetailActivity.class, extras(extras)));
        // The goods name being non-empty is taken as the sign that the detail has loaded.
        waitUntil(() -> !text(v, R.id.tv_name).isEmpty());
        return v;
    }

    /** Picks the reason named name in the reason popup shown last, once its list has loaded. */
    protected static void pickReason(String name) {
        ListView list = popup().findViewById(R.id.lv_reason);
        // The reason list loads from the server, so an empty adapter means the answer has not
        // arrived yet.
        waitUntil(() -> list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every item equal to name is clicked, with the position passed as id too. If none
            // matches, nothing is clicked and the test does not fail here.
            if (name.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
        // Lets the app's item-click handling that was posted to the main looper run before the
        // caller reads the result.
        idle();
    }

    /**
     * Runs the tasks queued on the main looper now, including network callbacks already posted; it
     * never waits for work still running on other threads.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps v and lets the main looper run (ButterKnife ignores a tap until its guard's post has run). */
    protected static void click(View v) {
        // Fails the test when the view has no click listener, since performClick then returns
        // false.
        assertTrue(v.performClick());
        idle();
    }

    /** Idles the main looper until the condition holds (OkHttp answers on its own threads), 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Deadline of ten seconds from now, measured on the wall clock.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before the first sleep, so one that already holds returns at
        // once without idling.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // A short sleep gives OkHttp's threads time to post their answers before the
                // looper is idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
            // Idling after each sleep delivers posted callbacks, which the next check of the
            // condition can then see.
            idle();
        }
    }

    /** The texts of the shown TextViews below v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is invisible or gone is skipped with its whole subtree, so hidden texts
        // never count.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Empty TextViews add nothing, so a list of texts holds only non-empty strings.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            // Depth-first, each child in turn, so the order follows the view tree, parent before
            // children.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Opens the screen cls with intent (null: a plain one), taken through create, start and resume. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() also runs postCreate and makes the activity visible, so views are laid out and
        // clickable on return.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** An intent holding these extras, given as key, value, ... (String, int or boolean values). */
    protected static Intent extras(Object... kv) {
        Intent intent = new Intent();
        // Keys and values alternate and the keys must be Strings; an odd count throws on the
        // missing value. For example, ("redId", "1", "type", 2) puts a String redId and an int
        // type.
        for (int i = 0; i < kv.length; i += 2) {
            // Any value that is neither Integer nor Boolean is cast to String, so another type
            // such as a Long throws ClassCastException.
            if (kv[i + 1] instanceof Integer) intent.putExtra((String) kv[i], (int) kv[i + 1]);
            else if (kv[i + 1] instanceof Boolean) intent.putExtra((String) kv[i], (boolean) kv[i + 1]);
            else intent.putExtra((String) kv[i], (String) kv[i + 1]);
        }
        return intent;
    }

    /** The intent of the screen started last (by any screen; null: none), which is then forgotten. */
    protected static Intent started() {
        // Taken from the application's shadow, so starts by any activity count. Each call removes
        // one intent, so a second call gives the one before it, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** As started(), checked to be there and of cls. */
    protected static Intent started(Class<?> cls) {
        // Consumes the intent even when the checks below fail.
        Intent intent = started();
        assertNotNull("no screen started", intent);
        // Compared by class name, so a start of a subclass or another screen fails here.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen started last, checked to be of cls, with the intent it was started with. */
    protected static <T extends Activity> T next(Class<T> cls) {
        // The new screen gets the very intent that was started, extras included, the way the
        // system would deliver it.
        return open(cls, started(cls));
    }

    /** Waits until a screen has been started (some are once the server has answered). */
    protected static void waitStarted() {
        // peek does not consume, so a following next or started still finds the intent.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The whole window of a (its decor view). */
    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The text of the TextView id below root. */
    protected static String text(View root, int id) {
        // Throws when id is missing below root or names a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types text into the EditText id of a. */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The shown TextView below root whose text is text, or null. */
    protected static TextView withText(View root, String text) {
        // Hidden views and their subtrees are skipped, the same way texts skips them.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, not a part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = withText(((ViewGroup) root).getChildAt(i), text);
                // Returns the first match in depth-first order, so with two equal texts the one
                // earlier in the tree wins.
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits until root shows text, and gives its TextView. */
    protected static TextView waitFor(View root, String text) {
        // A one-slot array lets the lambda store the match, since a local it captures must stay
        // effectively final.
        TextView[] found = new TextView[1];
        // The assignment happens inside the condition, so the view found on the last successful
        // check is the one returned.
        waitUntil(() -> (found[0] = withText(root, text)) != null);
        return found[0];
    }

    /** The content of the popup shown last, once it shows. */
    protected static View popup() {
        // The app may create the popup first and show it later, so both that it exists and that it
        // is showing are awaited.
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    private static PopupWindow latestPopup() {
        // Only the most recent popup is tracked, so an older popup still open cannot be reached
        // through popup().
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the latest toast (null: none). */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the action and gives the next toast shown (waiting for the server's answer). */
    protected static String toastAfter(Runnable action) {
        // The count is taken before the action, so an earlier toast with the same text is never
        // mistaken for the answer.
        int shown = ShadowToast.shownToastCount();
        action.run();
        // Waits for any new toast; if more than one appears, the text returned is that of the
        // latest, not of the first.
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return toast();
    }

    /** Taps v and gives the next toast shown. */
    protected static String toastOf(View v) {
        // The tap runs inside the action, after the toast count has been taken.
        return toastAfter(() -> click(v));
    }

    /** Waits until the latest toast is text. */
    protected static void waitToast(String text) {
        // Unlike toastAfter, this may pass on a toast shown before the call if it is still the
        // latest.
        waitUntil(() -> text.equals(toast()));
    }
}
