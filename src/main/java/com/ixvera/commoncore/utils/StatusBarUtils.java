/*
 * Looks up the platform's status_bar_height dimension by name at run time and returns 0 when it is
 * absent.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

/**
 * The status bar.
 */
public class StatusBarUtils {

    /**
     * Its height in pixels, from the system dimension status_bar_height.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource has that name.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
