/*
 * Reads the screen width in pixels from the resources' DisplayMetrics, which follows the current
 * orientation.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

/**
 * The screen.
 */
public class ScreenUtils {

    /**
     * Width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
