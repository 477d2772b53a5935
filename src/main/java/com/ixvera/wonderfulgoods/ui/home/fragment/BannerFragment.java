/*
 * Shows one banner item inside a lazily loaded pager page: a cover image and, when a video address
 * is given, a play overlay that starts on-demand playback into the video view through TXVodPlayer.
 * initView reads the arguments (photo, videoUrl, list, index), sets which views are visible, and
 * wires the click and seek listeners. startPlay relies on the player and config that initData
 * creates. The flags mVideoPlay, mVideoPause and mAutoPause are shared by the click handlers,
 * setUserVisibleHint and onPause/onResume, so a pause caused by the page going away is undone only
 * when the page comes back. Player progress events drive the seek bar and time label, and
 * onDestroy stops the player and drops its references.
 */
package com.ixvera.wonderfulgoods.ui.home.fragment;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.ui.EnlargePhotoActivity;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BannerFragment extends LazyBaseFragments implements ITXVodPlayListener {
    /**
     * Cover image, visible at first for every item; it is hidden when playback starts from a tap
     * or on the first progress event.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * Play overlay whose visibility also records the pause state: VISIBLE means the user paused or
     * start failed, GONE means the video should be running. setUserVisibleHint and onResume read
     * it for that reason.
     */
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.video_view)
    TCVideoView mTXCloudVideoView;//视频显示
    @BindView(R.id.progress_time)
    TextView mProgressTime;//显示播放进度
    /**
     * Photo path, turned into a full address by NetUrlUtils.createPhotoUrl for the cover.
     */
    private String mPhoto = "";
    @BindView(R.id.seekbar)
    SeekBar mSeekBar;//进度条
    /**
     * Empty means an image-only item; every video branch checks this with StringUtils.isEmpty.
     */
    private String mVideoUrl = "";
    /**
     * Comma-separated photo list handed to the enlarge screen.
     */
    private String mImgList = "";
    /**
     * Position passed to the enlarge screen with the list.
     */
    private int mIndex = 0;
    private TXVodPlayer mTXVodPlayer = null;//点播核心类
    private com.tencent.rtmp.TXVodPlayConfig mTXPlayConfig = null;//点播配置
    private boolean mVideoPlay = false;//视频已开始播放
    private boolean mVideoPause = false;//视频暂停
    /**
     * Set when this code pauses a playing player and cleared when it resumes it, so resume() is
     * only issued after a pause made here.
     */
    private boolean mAutoPause = false;
    /**
     * True while the user drags the seek bar; progress events are ignored then so they don't move
     * the thumb under the finger.
     */
    private boolean mStartSeek = false;
    /**
     * Time in ms of the last seek release or progress update; progress events within 500 ms of it
     * are dropped, e.g. a release at 10000 blocks updates until 10500.
     */
    private long mTrackingTouchTS = 0;
    /**
     * One dialog instance reused for every error; showErrorAndQuit adds it only when it is not
     * already added.
     */
    private TCVideoPreviewActivity.ErrorDialogFragment mErrDlgFragment;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, and stored in mRootView as well as returned.
        this.mRootView = inflater.inflate(R.layout.frag_banner, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Arguments are required; a fragment created without a Bundle fails here.
        Bundle in = getArguments();

        mPhoto = in.getString("photo");
        mVideoUrl = in.getString("videoUrl");
        mImgList = in.getString("list");
        mIndex = in.getInt("index", 0);
        initPlayer();
        // With a video the cover stays on top of a visible video view; without one, every video
        // control is hidden and only the image remains.
        if (!StringUtils.isEmpty(mVideoUrl)) {
            ivImg.setVisibility(View.VISIBLE);
            mTXCloudVideoView.setVisibility(View.VISIBLE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            mTXCloudVideoView.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);
            mProgressTime.setVisibility(View.GONE);

        }
        // Tapping the video toggles pause: a visible overlay means paused, so resume; otherwise
        // pause and show the overlay.
        mTXCloudVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivPlay.getVisibility() == View.VISIBLE) {
                    // The loading dialog is dismissed on the next progress event, or by startPlay
                    // when the start fails.
                    StyledDialogUtils.getInstance().loading(mContext);
                    ivPlay.setVisibility(View.GONE);
                    mTXCloudVideoView.onResume();
                    // Resume only when playback had started and this code was the one that paused
                    // it.
                    if (mVideoPlay && mAutoPause) {
                        mTXVodPlayer.resume();
                        mAutoPause = false;
                    }

                } else {
                    ivPlay.setVisibility(View.VISIBLE);
                    mTXCloudVideoView.onPause();
                    if (mVideoPlay && !mVideoPause) {
                        mTXVodPlayer.pause();
                        mAutoPause = true;
                    }
                }
            }
        });

        // The cover is loaded for both kinds of item, with a wide default image as placeholder.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPhoto), ivImg, mContext, R.mipmap.ic_default_wide);
        // The first tap, while the cover is still shown, starts playback; later taps only resume a
        // paused video.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(mVideoUrl)) {
                    StyledDialogUtils.getInstance().loading(mContext);
                    if (ivImg.getVisibility() == View.VISIBLE) {
                        ivImg.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        mTXCloudVideoView.setVisibility(View.VISIBLE);
                        startPlay(mVideoUrl);
                    } else {
                        ivPlay.setVisibility(View.GONE);
                        mTXCloudVideoView.onResume();
                        if (mVideoPlay && mAutoPause) {
                            mTXVodPlayer.resume();
                            mAutoPause = false;
                        }
                    }
                }
            }
        });
        // For a video item a tap on the cover starts playback; for an image-only item it opens the
        // full photo list at this item's index.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(mVideoUrl)) {
                    ivImg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    StyledDialogUtils.getInstance().loading(mContext);
                    mTXCloudVideoView.setVisibility(View.VISIBLE);
                    startPlay(mVideoUrl);
                } else {
                    List<String> pic = new ArrayList<>();
                    try {
                        // For example "a.jpg,b.jpg" gives two entries; a null list throws here, is
                        // caught, and an empty list is sent.
                        String[] picArr = mImgList.split(",");
                        for (int i = 0; i < picArr.length; i++) {
                            pic.add(picArr[i]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(mContext, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, mIndex);
                    intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) pic);
                    startActivity(intent);
                }
            }
        });
        mErrDlgFragment = new TCVideoPreviewActivity.ErrorDialogFragment();
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (mProgressTime != null) {
                    // Progress and max are seconds shown as mm:ss, e.g. progress 75 with max 200
                    // gives "01:15/03:20".
                    mProgressTime.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, seekBar.getMax() / 60, seekBar.getMax() % 60));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mStartSeek = true;
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mTXVodPlayer != null) {
                    // The player jumps to where the thumb was released.
                    mTXVodPlayer.seek(seekBar.getProgress());
                }
                // Stamping the time makes the next 500 ms of progress events skip, so they can't
                // snap the thumb back to the old position.
                mTrackingTouchTS = System.currentTimeMillis();
                mStartSeek = false;
            }
        });

    }

    @Override
    public void initData() {

        // Player and config are made once here and reused by every startPlay call.
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXPlayConfig = new com.tencent.rtmp.TXVodPlayConfig();
        mTXCloudVideoView.disableLog(true);

    }

    /*********************************
     * ****************处理生命周期活动****************
     **********************************/
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (StringUtils.isEmpty(mVideoUrl)) {// 视频地址为空，就不需要处理
            return;
        }
    }

    /**
     * 设置或取消对用户可见
     * 通俗将就是判断页面显示还是隐藏
     * 对于VP+频繁操作的Fragment适用
     *
     * @param isVisibleToUser true or false
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the views are bound, so it returns until the video view
        // exists.
        if (mTXCloudVideoView == null) {
            return;
        }
        if (isVisibleToUser) {
            // Only resumes when the overlay is gone, so a video the user paused stays paused when
            // the page returns.
            if (ivPlay.getVisibility() == View.GONE) {
                mTXCloudVideoView.onResume();
                if (mVideoPlay && mAutoPause) {
                    mTXVodPlayer.resume();
                    mAutoPause = false;
                }
            }

        } else {
            // Leaving the page always pauses rendering; the player itself is paused only if it is
            // playing.
            mTXCloudVideoView.onPause();
            if (mVideoPlay && !mVideoPause) {
                mTXVodPlayer.pause();
                mAutoPause = true;
            }
        }

    }

    private void initPlayer() {
    }

    /**
     * 开始播放视频
     *
     * @param file 视频地址
     */
    private boolean startPlay(String file) {
        // View and listener are attached on each start because stopPlay removes the listener.
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        //只竖屏
        mTXVodPlayer.setRenderRotation(com.tencent.rtmp.TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mTXVodPlayer.setRenderMode(com.tencent.rtmp.TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        // A nonzero result means the start failed; cover and play button come back so the user can
        // try again.
        int result = mTXVodPlayer.startPlay(file);

        if (result != 0) {
            StyledDialogUtils.getInstance().dismissLoading();
            ivImg.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            return false;
        } else {
            mVideoPlay = true;
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same pause rule as hiding the page, so onResume can undo it through mAutoPause.
        mTXCloudVideoView.onPause();
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undo the onPause pause only for a visible page whose video the user had not paused.
        if (getUserVisibleHint() && ivPlay.getVisibility() == View.GONE) {
            mTXCloudVideoView.onResume();
            if (mVideoPlay && mAutoPause) {
                mTXVodPlayer.resume();
                mAutoPause = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁view
        mTXCloudVideoView.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;

        if (mSeekBar != null)
            mSeekBar.setOnSeekBarChangeListener(null);
    }


    /**
     * 停止播放视频
     *
     * @param clearLastFrame 是否清除最后一帧
     */
    protected void stopPlay(boolean clearLastFrame) {
        // Guarded because the player reference is null before initData and after onDestroy.
        if (mTXVodPlayer != null) {
            // The listener is removed before stopping so no later events reach this fragment.
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastFrame);
            mVideoPlay = false;
        }
    }

    /**
     * 点播事件通知
     *
     * @param player  点播对象
     * @param event   事件id。id类型请参考{@link TXLiveConstants#PLAY_EVT_CONNECT_SUCC}和{@link TXLiveConstants#PLAY_ERR_NET_DISCONNECT}等。
     * @param bundle
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, bundle, event);
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {//播放进度事件
            StyledDialogUtils.getInstance().dismissLoading();
            // Skipped while the user drags, but the loading dialog is still dismissed.
            if (mStartSeek) {
                return;
            }
            // The cover is hidden on the first progress event, so it covers the view until
            // playback has really begun.
            if (ivImg.isShown()) {
                ivImg.setVisibility(View.GONE);
            }
            int progress = bundle.getInt("EVT_PLAY_PROGRESS");
            int duration = bundle.getInt("EVT_PLAY_DURATION");
            long curTS = System.currentTimeMillis();
            // Limits UI updates to one per 500 ms, and holds them for 500 ms after a seek is
            // released.
            if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                return;
            }
            mTrackingTouchTS = curTS;
            if (mSeekBar != null) {
                mSeekBar.setProgress(progress);
            }
            if (mProgressTime != null) {
                mProgressTime.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d", progress / 60, progress % 60, duration / 60, duration % 60));
            }
            if (mSeekBar != null) {
                // Max is reset from the event's duration each time, since the duration is only
                // known from these events.
                mSeekBar.setMax(duration);
            }
            mSeekBar.setVisibility(View.VISIBLE);
            mProgressTime.setVisibility(View.VISIBLE);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            showErrorAndQuit("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    protected void showErrorAndQuit(String errorMsg) {
        // Repeated disconnect events show only one dialog, and none while the activity is
        // finishing.
        if (!mErrDlgFragment.isAdded() && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // Allowing state loss lets the dialog be added even after the activity saved its
            // state.
            ft.commitAllowingStateLoss();
        }
    }


}
