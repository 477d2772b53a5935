/*
 * Tests the review form, which shows one row per goods line of order 4, each with text, a photo
 * and a video, and sends all rows in one submit. Tests reach it from the list's review tab or from
 * the detail. They type into each row, answer the photo and video pickers, then check the server's
 * evaluates records, stored files and the order's status. The tall screen qualifier keeps both
 * rows laid out, so getChildAt can reach the second one.
 */
package com.ixvera.wonderfulgoods.orders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.AllCommentListActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderListActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PublicEvaluateActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;


/** Reviewing an order: one row per goods item with text, a photo (UPLOAD_PHOTO) and a video (OSS client to the stand-in), sent in one GOODS_MORE_EVALUATE. */
@Config(qualifiers = "h2000dp")
public class EvaluateTest extends OrdersTest {

    @Test
    public void reviewFromListWithPhotoAndVideo() throws Exception {
        // Tab index 4 shows order 4 with its "评价" button.
        OrderListActivity list = open(OrderListActivity.class, extras("index", 4));
        click(waitFor(root(list), "评价"));
        PublicEvaluateActivity a = next(PublicEvaluateActivity.class);
        RecyclerView rows = a.findViewById(R.id.rlv_evaluate);
        // A RecyclerView has children only for rows it has laid out, so two children means both
        // goods lines are bound.
        waitUntil(() -> rows.getChildCount() == 2);
        type(rows.getChildAt(0), "保湿效果很好");
        type(rows.getChildAt(1), "面膜很服帖");

        File photo = file("face.jpg", "jpeg bytes");
        RecyclerView photos = rows.getChildAt(0).findViewById(R.id.rlv_photo);
        click(photos.getChildAt(0).findViewById(R.id.iv_photo));
        answerPicker(a, photo);
        // The row's photo list reports two items once the picked photo has been added to it.
        waitUntil(() -> ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rlv_photo)).getAdapter().getItemCount() == 2);

        File video = file("cream.mp4", "mp4 bytes");
        // The OSS client answers on its own thread; the rows are redrawn once the row holds the video.
        boolean[] shown = new boolean[1];
        // The observer is registered before the picker is answered so the change notification
        // cannot be missed.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0] = true;
            }
        });
        click(rows.getChildAt(0).findViewById(R.id.iv_video));
        answerPicker(a, video);
        waitUntil(() -> shown[0]);
        // The stored key ends in "_cream.mp4" with a varying prefix, so it is found by suffix.
        String videoKey = server.files.keySet().stream().filter(k -> k.endsWith("_cream.mp4")).findFirst().get();
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.files.get(videoKey));

        click(a.findViewById(R.id.tv_submit));
        waitToast("评价成功");
        // Only records carrying orderId 4 are kept, so seeded reviews without an order id are left
        // out.
        List<JsonObject> reviews = server.list("evaluates").stream()
                .filter(e -> e.has("orderId") && "4".equals(e.get("orderId").getAsString())).collect(Collectors.toList());
        assertEquals(2, reviews.size());
        assertEquals("保湿效果很好", reviews.get(0).get("content").getAsString());
        // The first row's videoUrl and image hold the storage keys, and the photo is the only key
        // under "upload/".
        assertEquals(videoKey, reviews.get(0).get("videoUrl").getAsString());
        assertEquals(server.files.keySet().stream().filter(k -> k.startsWith("upload/")).findFirst().get(), reviews.get(0).get("image").getAsString());
        // Submitting the reviews moves order 4 from 4 to 5.
        assertEquals(5, status("4"));

        // Id 4 here is the goods id of the first line; reviewFromDetail shows the two lines are
        // goods 4 and 5.
        AllCommentListActivity goodsReviews = open(AllCommentListActivity.class, extras("id", "4"));
        waitFor(root(goodsReviews), "保湿效果很好");
    }

    @Test
    public void reviewFromDetail() {
        OrderDetailActivity detail = OrderDetailTest.detail("4");
        click(waitFor(root(detail), "去评价"));
        PublicEvaluateActivity a = next(PublicEvaluateActivity.class);
        RecyclerView rows = a.findViewById(R.id.rlv_evaluate);
        waitUntil(() -> rows.getChildCount() == 2);
        type(rows.getChildAt(0), "回购第三次了");
        type(rows.getChildAt(1), "补水不错");
        click(a.findViewById(R.id.tv_submit));
        waitUntil(a::isFinishing);
        // One record per row is stored in row order, so the goods ids read 4 then 5.
        assertEquals(List.of("4", "5"), server.list("evaluates").stream().filter(e -> e.has("orderId"))
                .map(e -> e.get("goodsId").getAsString()).collect(Collectors.toList()));
        assertEquals(5, status("4"));
    }

    @Test
    public void reviewRules() {
        OrderDetailActivity detail = OrderDetailTest.detail("4");
        click(waitFor(root(detail), "去评价"));
        PublicEvaluateActivity a = next(PublicEvaluateActivity.class);
        click(a.findViewById(R.id.tv_submit));
        // With empty rows the submit is refused and the status stays 4.
        waitToast("请填写评价内容");
        assertEquals(4, status("4"));
    }

    /**
     * Mirrors a user's edit: the field gains focus, receives the text, then loses focus.
     */
    static void type(View row, String text) {
        EditText edit = row.findViewById(R.id.edt_content);
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
    }
}
