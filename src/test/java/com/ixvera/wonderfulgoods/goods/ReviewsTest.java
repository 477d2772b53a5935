/*
 * Covers the review screens reached from the detail of goods 1. allReviews logs in, follows the
 * detail's all-reviews link and opens the list with that intent. The tests then filter by tab,
 * toggle a like, reply in the review detail and play a review video. They check the texts on
 * screen and the praises and evaluateReplies lists the server keeps.
 */
package com.ixvera.wonderfulgoods.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.ui.home.activity.AllCommentListActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.CommentDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.VideoPlayActivity;

/** Reviews: all reviews by tab, likes, one review with its replies, review videos. */
public class ReviewsTest extends GoodsTest {

    /** All reviews of the goods shown in the detail, as its "all reviews" link opens them. */
    static View allReviews() {
        loginAs("13800000001");
        View d = detail("id", "1");
        click(d.findViewById(R.id.tv_all_comment));
        Intent i = started();
        assertEquals("1", i.getStringExtra("id"));
        View v = root(openAfterLoading(AllCommentListActivity.class, i));
        // The total tab reads 3 only once the counts have loaded, so every test starts from a
        // filled list.
        waitFor(v, "全部(3)");
        return v;
    }

    /** The tabs count and filter the goods' reviews. */
    @Test
    public void allReviewsByTab() {
        View v = allReviews();
        // Of the 3 reviews, 2 have text, 1 has photos and 1 has a video. The video label uses
        // full-width parentheses, unlike the others.
        assertEquals("文字(2)", text(v, R.id.tv_txt));
        assertEquals("有图(1)", text(v, R.id.tv_photo));
        assertEquals("视频（1）", text(v, R.id.tv_video));
        shown(v, "面料很舒服，版型好看");
        // The video review has no text, so it shows the placeholder.
        shown(v, "此用户没有填写评价");
        click(v.findViewById(R.id.tv_photo));
        waitUntil(() -> !texts(v).contains("面料很舒服，版型好看"));
        shown(v, "颜色和图片一样");
        // The photo review is anonymous and shows the anonymous name instead of a user's.
        shown(v, "匿名用户");
        click(v.findViewById(R.id.tv_video));
        waitFor(v, "此用户没有填写评价");
        assertFalse(texts(v).contains("颜色和图片一样"));
    }

    /** A like counts, and a second tap takes it back. */
    @Test
    public void likeToggles() {
        View v = allReviews();
        click(row(shown(v, "面料很舒服，版型好看")).findViewById(R.id.tv_praise));
        waitToast("点赞成功");
        // The count goes from 0 to 1 and back to 0, and the server's praises list follows with one
        // row and then none.
        assertEquals("1", text(row(shown(v, "面料很舒服，版型好看")), R.id.tv_praise));
        assertEquals(1, server.list("praises").size());
        click(row(shown(v, "面料很舒服，版型好看")).findViewById(R.id.tv_praise));
        waitToast("已取消点赞");
        assertEquals("0", text(row(shown(v, "面料很舒服，版型好看")), R.id.tv_praise));
        assertTrue(server.list("praises").isEmpty());
    }

    /** One review: reply to it, then to that reply, which shows under it. */
    @Test
    public void reviewDetailTakesReplies() {
        View list = allReviews();
        click(row(shown(list, "面料很舒服，版型好看")));
        View v = root(openAfterLoading(CommentDetailActivity.class, started()));
        waitFor(v, "面料很舒服，版型好看");
        ((EditText) v.findViewById(R.id.edt_content)).setText("谢谢分享");
        click(v.findViewById(R.id.tv_public));
        waitToast("回复成功");
        // The reply count is awaited so the reply row exists before it is tapped. Tapping that row
        // makes the next reply answer it.
        waitFor(v, "1条回复");
        click(row(shown(v, "谢谢分享")));
        ((EditText) v.findViewById(R.id.edt_content)).setText("不客气");
        click(v.findViewById(R.id.tv_public));
        waitFor(v, "小美：不客气");
        // A reply to a reply leaves the review's count at 1, yet the server stores both replies.
        assertEquals("1条回复", text(v, R.id.tv_number));
        assertEquals(2, server.list("evaluateReplies").size());
    }

    /** A reply needs text (the screen's check) and a review that exists (the server's). */
    @Test
    public void replyRules() {
        loginAs("13800000001");
        View v = root(openAfterLoading(CommentDetailActivity.class, extras("id", "1")));
        waitFor(v, "面料很舒服，版型好看");
        ((EditText) v.findViewById(R.id.edt_content)).setText("   ");
        click(v.findViewById(R.id.tv_public));
        waitToast("请输入内容");
        // Review 99 is not seeded, so the server refuses the reply and none is stored.
        v = root(openAfterLoading(CommentDetailActivity.class, extras("id", "99")));
        ((EditText) v.findViewById(R.id.edt_content)).setText("你好");
        click(v.findViewById(R.id.tv_public));
        waitToast("评价不存在");
        assertTrue(server.list("evaluateReplies").isEmpty());
    }

    /** A review's video plays in VideoPlayActivity. */
    @Test
    public void reviewVideoPlays() {
        View v = allReviews();
        // The first cell of the row's media grid is the video.
        ViewGroup photos = row(shown(v, "此用户没有填写评价")).findViewById(R.id.rlv_photo);
        click(photos.getChildAt(0));
        Intent i = started();
        assertEquals("evaluate/3.mp4", i.getStringExtra("video"));
        VideoPlayActivity play = openAfterLoading(VideoPlayActivity.class, i);
        // isPlaying confirms that the player started with the video path passed in the intent.
        assertTrue(((com.superplayer.library.SuperPlayer) play.findViewById(R.id.super_player)).isPlaying());
    }
}
