/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize walks both
 * trees recursively through size, sums the file lengths and formats the byte total as KB or MB
 * with two decimals. clearAllCache walks the same trees through deleteContents, removing children
 * depth-first and leaving the two cache folders themselves in place. A missing external cache
 * (null) counts as zero and is skipped.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The app's cache folders (internal and external cache dir).
 */
public class DataCleanManager {

    /**
     * Their size as text: "0K" under 1 KB, then "12.34KB", "1.50MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // Example: 1,572,864 bytes gives kb 1536.0, which fails the KB test and prints as
        // "1.50MB".
        double kb = (size(context.getCacheDir()) + size(context.getExternalCacheDir())) / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return BigDecimal.valueOf(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        return BigDecimal.valueOf(kb / 1024).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
    }

    /**
     * Deletes what the cache folders hold.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long size(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file or an unreadable folder, so that node's own
            // length is used; a null folder counts 0.
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before their folder is deleted, because File.delete fails on a
            // non-empty folder.
            deleteContents(child);
            child.delete();
        }
    }
}
