// Stand-in for PictureSelector: the options of one pick; forResult starts it for the caller's request code.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final Intent intent = new Intent(PictureConfig.ACTION_PICK);

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        intent.putExtra(PictureConfig.EXTRA_MIME_TYPE, mimeType);
    }

    public PictureSelectionModel selectionMode(int mode) {
        intent.putExtra(PictureConfig.EXTRA_SELECTION_MODE, mode);
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        intent.putExtra(PictureConfig.EXTRA_MIN_SELECT_NUM, num);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        intent.putExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, num);
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        intent.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(selection));
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        // Only records the flag; nothing is compressed here, so a compress path comes back only if
        // the result carries one.
        intent.putExtra(PictureConfig.EXTRA_COMPRESS, enable);
        return this;
    }

    public void forResult(int requestCode) {
        // The Intent's pick action is answered by no screen on the device, unlike the library's
        // own picker activity, so a result arrives only when a test supplies it.
        activity.startActivityForResult(intent, requestCode);
    }

    // Options of the gallery screen and its camera, which the stand-in does not have.
    public PictureSelectionModel theme(int styleId) { return this; }
    /**
     * These options and theme above are ignored here; the library applies them to its gallery,
     * camera and crop screens.
     */
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean enable) { return this; }
    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }
    public PictureSelectionModel enableCrop(boolean enable) { return this; }
    public PictureSelectionModel synOrAsy(boolean sync) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }
    public PictureSelectionModel isGif(boolean enable) { return this; }
    public PictureSelectionModel recordVideoSecond(int seconds) { return this; }
    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }
    public PictureSelectionModel showCropFrame(boolean show) { return this; }
    public PictureSelectionModel showCropGrid(boolean show) { return this; }
    public PictureSelectionModel openClickSound(boolean enable) { return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }
}
