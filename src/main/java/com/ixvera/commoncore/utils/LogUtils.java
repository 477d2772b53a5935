/*
 * Writes error-level lines to Logcat through android.util.Log.
 */
package com.ixvera.commoncore.utils;

import android.util.Log;

/**
 * Logging.
 */
public class LogUtils {

    /**
     * A null message is logged as "null".
     */
    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }
}
