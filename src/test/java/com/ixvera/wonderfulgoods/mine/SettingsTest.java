/*
 * Tests the settings screen: the version label, the cache size read from the app's cache
 * directory, clearing the cache through a confirm popup, and the privacy, about-us and feedback
 * entries. The first test writes a cache file before opening, so the size label has something to
 * count.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.mine.activity.AboutUsActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.FeedbackActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** SettingActivity: version label, cache size and clearing, privacy page, about us, feedback entry. */
public class SettingsTest extends MineTestBase {

    @Test
    public void showsVersionAndClearsTheCacheOnConfirm() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        // 2048 bytes show as 2.00KB, since 2048 / 1024 = 2; after clearing, the label reads 0K.
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity a = open(SettingActivity.class, null);
        assertEquals("1.0", text(root(a), R.id.tv_app_version));
        assertEquals("2.00KB", text(root(a), R.id.tv_clear_cache));

        click(a.findViewById(R.id.rlyt_clear_cache));
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        assertEquals("确定清除本地缓存？", text(confirm.getContentView(), R.id.tv_pop_content));
        click(confirm.getContentView().findViewById(R.id.tv_sure));
        // Confirming closes the popup and deletes the file right away, with no wait in between.
        assertFalse(confirm.isShowing());
        assertFalse(cached.exists());
        assertEquals("0K", text(root(a), R.id.tv_clear_cache));
    }

    @Test
    public void opensPrivacyAboutUsAndFeedback() {
        loginAs("13800000001");
        SettingActivity a = open(SettingActivity.class, null);
        click(a.findViewById(R.id.tv_private));
        Activity privacy = next(NormalWebViewActivity.class);
        // The privacy page gets the AGREE_PRIVATE constant as its url extra.
        assertEquals(NetUrlUtils.AGREE_PRIVATE, privacy.getIntent().getStringExtra("url"));
        assertEquals("隐私协议", text(root(privacy), R.id.center_title));

        click(a.findViewById(R.id.tv_about_us));
        View about = root(next(AboutUsActivity.class));
        assertEquals("当前版本 V1.0", text(about, R.id.tv_app_version));
        // The about-us text fills in after the version label, so the test waits for it and trims
        // it before comparing.
        waitUntil(() -> text(about, R.id.tv_content).trim().equals("好物商城：精选好物，品质生活。"));

        click(a.findViewById(R.id.tv_feedback));
        next(FeedbackActivity.class);
    }
}
