/*
 * Reads the app's own version name from PackageManager, falling back to "" when the package lookup
 * throws NameNotFoundException.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public class AppUtils {

    /**
     * The versionName of the app, or "" when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo only; versionName itself is null when the
            // manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
