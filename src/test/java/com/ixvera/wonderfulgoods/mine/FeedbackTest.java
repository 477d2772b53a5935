/*
 * Exercises the feedback form end to end: tag rows, two text fields and a photo handed back as a
 * picker result. It then checks the stored feedback record and the uploaded file in the fake
 * server's store. The second test checks the two validation toasts and that nothing was stored.
 */
package com.ixvera.wonderfulgoods.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.mine.activity.FeedbackActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** FeedbackActivity: tags, text and a photo uploaded through UPLOAD_PHOTO, stored by MINE_FEEDBACK. */
public class FeedbackTest extends MineTestBase {

    private FeedbackActivity open() {
        loginAs("13800000001");
        return open(FeedbackActivity.class, null);
    }

    @Test
    public void sendsTagsTextAndPhoto() throws Exception {
        FeedbackActivity a = open();
        // The stored "1,3" below expects row 0 to be selected from the start, with row 2 added by
        // this tap.
        tapRow(a.findViewById(R.id.rv_feedback), 2);
        type(a, R.id.edt_feedback_content, "搜索结果加载很慢");
        type(a, R.id.edt_contact_information, "13800000001");
        // the photo comes back from the picker as its result
        RecyclerView photos = a.findViewById(R.id.rlv_feedback_photo);
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo));
        // The click only starts the picker for a result; the test takes that intent and answers it
        // itself with one LocalMedia whose compressed path points at a small temp file, so the
        // upload has real bytes to send.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("shot", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));

        click(a.findViewById(R.id.tv_submit));
        waitUntil(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
        JsonObject f = server.list("feedbacks").get(0);
        assertEquals("1,3", f.get("feedbackTypes").getAsString());
        assertEquals("搜索结果加载很慢", f.get("content").getAsString());
        assertEquals("13800000001", f.get("contactWay").getAsString());
        // The stored imageUrl must be a key of the server's uploaded files, which ties the record
        // to the photo upload.
        assertTrue(server.files.containsKey(f.get("imageUrl").getAsString()));
    }

    @Test
    public void refusesNoTagAndEmptyText() {
        FeedbackActivity a = open();
        RecyclerView tags = a.findViewById(R.id.rv_feedback);
        // Tapping row 0 clears the default tag, so the first submit fails the type check; tapping
        // row 1 then passes it, and the empty content fails next.
        tapRow(tags, 0);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择反馈类型", toast());
        tapRow(tags, 1);
        click(a.findViewById(R.id.tv_submit));
        assertEquals("反馈内容不能为空", toast());
        // Idling lets any pending request finish before the check that nothing was stored.
        idle();
        assertEquals(0, server.list("feedbacks").size());
    }
}
