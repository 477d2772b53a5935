/*
 * Tests personal info for the seeded user, reached from the Mine tab or opened directly: editing
 * nickname, sex and birthday, then checking the stored user on the server; uploading a picked
 * avatar and comparing its bytes with the file the server kept; and refusing a blank nickname or a
 * future birthday without changing the server.
 */
package com.ixvera.wonderfulgoods.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.MainActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.PersonInfoActivity;
import com.ixvera.wonderfulgoods.ui.mine.fragment.MineFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Personal info, opened from the Mine tab. */
public class ProfileTest extends AccountCase {

    @Test
    public void editPersonalInfoFromTheMineTab() {
        loginAs("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, extras("currentItem", 3)).setup();
        View mine = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        // The Mine tab shows the nickname only after its request with the session has answered.
        waitUntil(() -> texts(mine).contains("小美"));
        click(mine.findViewById(R.id.llyt_info));
        PersonInfoActivity info = next(PersonInfoActivity.class);
        assertEquals("个人资料", text(root(info), R.id.center_title));
        // The form fills once the user info request answers, so its fields are read only after the
        // name appears.
        waitUntil(() -> "小美".equals(text(root(info), R.id.edt_name)));
        assertEquals("女", text(root(info), R.id.tv_sex));
        assertEquals("1995-05-20", text(root(info), R.id.tv_birthday));
        assertEquals("13800000001", text(root(info), R.id.tv_phone));

        type(info, R.id.edt_name, "美美");
        click(info.findViewById(R.id.tv_sex));
        // Sex is picked from a popup; its secrecy option is stored as "2" on the server.
        click(popup().findViewById(R.id.tv_sex_secrecy));
        click(info.findViewById(R.id.tv_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (1996, 2, 8) is March 8, stored as "1996-03-08".
        picker.updateDate(1996, 2, 8);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertEquals("保存成功", tap(info, R.id.tv_save));
        // Saving closes the screen.
        assertTrue(info.isFinishing());

        JsonObject user = server.find("users", "mobile", "13800000001");
        assertEquals("美美", user.get("nickname").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("1996-03-08", user.get("birthday").getAsString());
        // Resuming MainActivity makes the Mine tab load again and show the new nickname.
        main.pause().resume();
        waitUntil(() -> texts(mine).contains("美美"));
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws IOException {
        loginAs("13800000001");
        PersonInfoActivity info = open(PersonInfoActivity.class, null);
        waitUntil(() -> "小美".equals(text(root(info), R.id.edt_name)));
        click(info.findViewById(R.id.iv_header));
        // The avatar tap starts a picker for a result; its request intent is taken so the result
        // can be sent back to it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("avatar", ".png");
        // Any bytes will do, since they are compared one for one with what the server stored.
        Files.write(photo.toPath(), new byte[]{1, 2, (byte) 0xff, 13, 10});
        LocalMedia media = new LocalMedia();
        // The app takes the file from the compressed path of the picked item.
        media.setCompressPath(photo.getPath());
        // Sends the picked item back as the picker would, which starts the upload.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(media))));
        // The loading dialog closes once the upload has answered, after which saving can send the
        // new avatar.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("保存成功", tap(info, R.id.tv_save));

        String avatar = server.find("users", "mobile", "13800000001").get("avatar").getAsString();
        // The server keeps uploads by the name stored as the user's avatar, so the same bytes
        // prove the upload reached it.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.files.get(avatar));
    }

    @Test
    public void personalInfoAnswersMistakes() {
        loginAs("13800000001");
        PersonInfoActivity info = open(PersonInfoActivity.class, null);
        waitUntil(() -> "小美".equals(text(root(info), R.id.edt_name)));
        // A name of only a space counts as no name.
        type(info, R.id.edt_name, " ");
        assertEquals("请输入昵称", tap(info, R.id.tv_save));
        type(info, R.id.edt_name, "美美");
        click(info.findViewById(R.id.tv_birthday));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A date far in the future is refused when saving.
        picker.updateDate(2999, 0, 1);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertEquals("生日不能晚于今天", tap(info, R.id.tv_save));
        // Neither refused save changed the stored nickname.
        assertEquals("小美", server.find("users", "mobile", "13800000001").get("nickname").getAsString());
    }
}
