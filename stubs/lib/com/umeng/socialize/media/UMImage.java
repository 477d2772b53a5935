// Stand-in for Umeng share: an image to share, from a file or a URL.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final String source;

    public UMImage(Context context, File file) {
        source = file.getAbsolutePath();
    }

    public UMImage(Context context, String url) {
        source = url;
    }
}
