// Stand-in for SuperPlayer: the logo shown over the video, a plain ImageView.
package com.superplayer.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class VideoLogoUtils extends ImageView {
    public VideoLogoUtils(Context context) {
        super(context);
    }

    public VideoLogoUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
