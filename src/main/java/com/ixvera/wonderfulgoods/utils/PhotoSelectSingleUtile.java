/*
 * Both public methods go through open(), which sets the picker to images only, with the current
 * maximum and the given starting selection. The two differ only in whether the picked images are
 * compressed. The calling activity must handle the result under PictureConfig.CHOOSE_REQUEST.
 */
package com.ixvera.wonderfulgoods.utils;

import android.app.Activity;

import com.ixvera.wonderfulgoods.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens the picture picker for photos. The result comes back to the activity's onActivityResult
 * with request code PictureConfig.CHOOSE_REQUEST (188).
 */
public class PhotoSelectSingleUtile {

    /**
     * The most photos one pick may hold.
     */
    public static int mMaxSelectNum = 3;

    /**
     * Compressed photos: the callers upload getCompressPath().
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selected) {
        open(activity, selected, true);
    }

    /**
     * Uncompressed photos: the caller uploads getPath().
     */
    public static void selectTestPhoto(Activity activity, List<LocalMedia> selected) {
        open(activity, selected, false);
    }

    private static void open(Activity activity, List<LocalMedia> selected, boolean compress) {
        // mMaxSelectNum is read each time the picker opens, so changing it affects only this pick
        // and later ones. selected is handed over as the picker's starting selection.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(mMaxSelectNum)
                .compress(compress)
                .selectionMedia(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
