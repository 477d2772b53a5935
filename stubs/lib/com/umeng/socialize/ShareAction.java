// Stand-in for Umeng share: a share of one media to one platform, reported to its listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Umeng, nothing is sent to the platform; success is reported whenever platform and
     * media are both set.
     */
    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (platform == null || media == null) {
            listener.onError(platform, new IllegalArgumentException("no platform or nothing to share"));
        } else {
            listener.onResult(platform);
        }
    }
}
