package com.ixvera.wonderfulgoods.config;

import android.os.Environment;

/**
 * Folders the app writes to.
 */
public class SystemDir {

    /**
     * Saved pictures (the invitation QR code).
     */
    public static final String DIR_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WonderfulGoods/image";
}
