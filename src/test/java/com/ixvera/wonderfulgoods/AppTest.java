package com.ixvera.wonderfulgoods;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.login.bean.LoginBean;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/** Runs the app under Robolectric against the shop server stand-in, started once and pointed at by "wonderfulgoods.baseurl". */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final ShopServer server = startServer();

    private static ShopServer startServer() {
        try {
            ShopServer s = ShopServer.start(0);
            System.setProperty("wonderfulgoods.baseurl", s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void resetServer() throws IOException {
        server.reset();
    }

    /** Lets the app's requests still on their way end in this test: their answers would reach the next one (and the server after its reset). */
    @After
    public void endRequests() throws ReflectiveOperationException {
        Field client = BaseOkHttpClient.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher d = ((OkHttpClient) client.get(null)).dispatcher();
        waitUntil(() -> {
            boolean done = d.runningCallsCount() == 0;
            idle();
            return done && d.runningCallsCount() == 0;
        });
    }

    /** Logs the app in as the seeded user with this mobile, as a login answer does. */
    protected static void loginAs(String mobile) {
        LoginBean bean = new LoginBean();
        bean.setToken(server.loginToken(mobile));
        LoginCheckUtils.saveLoginInfo(bean);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps v and lets the main looper run (ButterKnife ignores a tap until its guard's post has run). */
    protected static void click(View v) {
        assertTrue(v.performClick());
        idle();
    }

    /** Idles the main looper until the condition holds (OkHttp answers on its own threads), 10 s at most. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The texts of the shown TextViews below v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
