// Stand-in for SuperPlayer: a player view (video box, back, title, logo) that renders nothing; play reports prepared, or an error without a URL.
package com.superplayer.library;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superplayer.library.utils.VideoLogoUtils;

public class SuperPlayer extends FrameLayout {
    public static final int MEDIA_ERROR_NO_URL = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private boolean playing, pausedByLifecycle;

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnNetChangeListener {
        void onWifi();

        void onMobile();

        void onDisConnect();

        void onNoAvailable();
    }

    public SuperPlayer(Context context) {
        this(context, null);
    }

    public SuperPlayer(Context context, AttributeSet attrs) {
        // Builds a bare layout whose views take their ids from the app's resources by name (0 when
        // a name is missing), in place of the library's inflated player layout with controls.
        super(context, attrs);
        FrameLayout box = new FrameLayout(context);
        box.setId(id("app_video_box"));
        box.setBackgroundColor(Color.BLACK);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        ImageView finish = new ImageView(context);
        finish.setId(id("app_video_finish"));
        finish.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(finish);
        TextView title = new TextView(context);
        title.setId(id("app_video_title"));
        title.setTextColor(Color.WHITE);
        top.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        VideoLogoUtils logo = new VideoLogoUtils(context);
        logo.setId(id("iv_logo"));
        top.addView(logo);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The ids the app looks these views up by live in the app's resources. */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /** Network watching: the stand-in has no network to watch. */
    public SuperPlayer setNetChangeListener(boolean watch) {
        return this;
    }

    public SuperPlayer onPrepared(OnPreparedListener listener) {
        preparedListener = listener;
        return this;
    }

    /** No media is fetched, so playback never reaches an end or sends info. */
    public SuperPlayer onComplete(Runnable listener) {
        return this;
    }

    public SuperPlayer onInfo(OnInfoListener listener) {
        return this;
    }

    public SuperPlayer onError(OnErrorListener listener) {
        errorListener = listener;
        return this;
    }

    /** There is no picture to scale. */
    public SuperPlayer setScaleType(String scaleType) {
        return this;
    }

    public void play(String url) {
        boolean hasUrl = url != null && !url.isEmpty();
        playing = hasUrl;
        // Only the listener is called back, on a later main-looper turn; nothing is fetched,
        // decoded or drawn, unlike the library, which prepares the media first.
        handler.post(() -> {
            if (hasUrl && preparedListener != null) {
                preparedListener.onPrepared();
            } else if (!hasUrl && errorListener != null) {
                errorListener.onError(MEDIA_ERROR_NO_URL, 0);
            }
        });
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void onPause() {
        pausedByLifecycle = playing;
        playing = false;
    }

    public void onResume() {
        playing = playing || pausedByLifecycle;
        pausedByLifecycle = false;
    }

    public void onDestroy() {
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }
}
