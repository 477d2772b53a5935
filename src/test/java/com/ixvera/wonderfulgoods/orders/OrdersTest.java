/*
 * Shared base of the order tests. Before each test it logs in as the seeded buyer and clears
 * toasts. It gives shortcuts into the server's order records and helpers for confirm dialogs, temp
 * files and picker results.
 */
package com.ixvera.wonderfulgoods.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.AppTest;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;


/** Helpers of the order tests: the seeded orders of 13800000001, dialogs, pickers and direct calls to the server. */
abstract class OrdersTest extends AppTest {

    @Before
    public void login() {
        loginAs("13800000001");
        // Clearing toasts makes toast() see only those raised by the running test.
        ShadowToast.reset();
    }

    static JsonObject order(String id) {
        // Returns null once the order has been deleted, which the delete tests assert.
        return server.find("orders", "id", id);
    }

    static int status(String id) {
        return order(id).get("orderStatus").getAsInt();
    }

    static JsonObject line(String orderId) {
        // Always the first goods line, where the after-sale and refund fields are stored.
        return order(orderId).getAsJsonArray("orderGoodsDetailsVOList").get(0).getAsJsonObject();
    }

    /** Taps OK in the confirmation dialog shown last. */
    static void confirmDialog() {
        // The dialog must already be showing, since the latest one is taken.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** A file of the device holding bytes. */
    static File file(String name, String content) throws IOException {
        // A new temp directory per call keeps files of the same name from clashing.
        File f = new File(Files.createTempDirectory("media").toFile(), name);
        Files.writeString(f.toPath(), content);
        return f;
    }

    /** Answers a's pending picker request with the one picked file. */
    static void answerPicker(Activity a, File f) {
        // Takes the next for-result intent, so this must follow the tap that opened the picker,
        // with one answer per request.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        // Path and compressed path both point at the file, so code reading either one gets the
        // same bytes.
        media.setCompressPath(f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Runs pending main-looper work so the activity has handled the result before the caller
        // asserts.
        idle();
    }
}
