// Stand-in for Tencent LiteAV: a player that renders nothing, keeps its position and posts begin/progress events (seconds).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean playing;
    private int position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when playback starts, -1 without a URL. */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playing = true;
        position = 0;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
    }

    public void seek(int seconds) {
        position = seconds;
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void report(int event) {
        Bundle bundle = new Bundle();
        bundle.putInt("EVT_PLAY_PROGRESS", position);
        // Duration is always 0 here, and progress is reported only on start, resume and seek,
        // never on a timer; PLAY_EVT_PLAY_END is never sent.
        bundle.putInt("EVT_PLAY_DURATION", 0);
        handler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(this, event, bundle);
            }
        });
    }

    // Rendering settings: nothing is drawn.
    public void setPlayerView(View view) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }
}
