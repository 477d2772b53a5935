// Stand-in for the LiteAV demo video view: the (empty) surface a TXVodPlayer renders into.
package com.tencent.liteav.demo.videoediter.common.videopreview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TCVideoView extends FrameLayout {
    public TCVideoView(Context context) {
        super(context);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Log overlay and surface lifecycle: there is no surface and no log overlay.
    public void disableLog(boolean disable) {
    }

    public void setLogText(Bundle status, Bundle event, int eventId) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
