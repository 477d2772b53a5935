/*
 * Plays a single video whose path comes from the "video" intent extra, turned into a full URL with
 * NetUrlUtils.createPhotoUrl before playback. initData looks up the player's own back, logo and
 * title views, blanks the title, hides the back button, configures the player and then starts
 * playback. The activity's pause, resume and destroy callbacks are passed on to the player so
 * playback follows the screen's lifecycle. The network-change and playback callbacks are
 * registered but do nothing.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.superplayer.library.SuperPlayer;
import com.superplayer.library.utils.VideoLogoUtils;

/**
 * 视频播放
 */

public class VideoPlayActivity extends BaseActivity implements SuperPlayer.OnNetChangeListener {
    @BindView(R.id.super_player)
    SuperPlayer player;

    /**
     * Raw path from the intent; an absent extra leaves it null.
     */
    private String mVideoUrl = "";
    private ImageView ivBack;
    private VideoLogoUtils ivLogo;
    private TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initData() {
        //toolbar初始化
        initTitle("视频播放");
        mVideoUrl = getIntent().getStringExtra("video");
        // Logs the received path at error level under the tag "TAG".
        LogUtils.e("TAG", "mVideoUrl******************" + mVideoUrl);
        // These ids belong to the player's layout, so they are looked up on the player rather than
        // on the activity.
        ivBack = player.findViewById(R.id.app_video_finish);
        ivLogo = player.findViewById(R.id.iv_logo);
        tvTitle = player.findViewById(R.id.app_video_title);
        tvTitle.setText("");
        // The back button is hidden but still wired, so showing it later would close the screen.
        ivBack.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initPlayer();
        player.play(NetUrlUtils.createPhotoUrl(mVideoUrl) + "");
    }

    private void initPlayer() {
        // Each setter returns the player so the calls chain; all four callback bodies are empty,
        // so prepare, complete, info and error events change nothing here.
        player.setNetChangeListener(false)
                .onPrepared(new SuperPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {

                    }
                })//播放准备
                .onComplete(new Runnable() {
                    @Override
                    public void run() {
                    }
                })//播放完成
                .onInfo(new SuperPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {
                    }
                })
                .onError(new SuperPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                    }
                });//播放错误
        //设置缩放类型
        player.setScaleType("fillParent");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle step is passed on only when the player view was bound.
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    protected int getStatusBarColor() {
        // The status bar color is transparent on this screen.
        return R.color.transparent;
    }

    @Override
    public void onWifi() {

    }

    @Override
    public void onMobile() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onNoAvailable() {

    }
}
