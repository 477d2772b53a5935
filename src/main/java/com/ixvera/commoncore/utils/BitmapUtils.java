/*
 * Saves a Bitmap to a file path as lossless PNG, creating missing parent folders first; errors are
 * printed, never thrown.
 */
package com.ixvera.commoncore.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap files.
 */
public class BitmapUtils {

    /**
     * Writes the bitmap as a PNG to path, making its folder when needed. A failure is only logged.
     */
    public static void saveBitmap2(Bitmap bitmap, String path) {
        File file = new File(path);
        // path must contain a folder part, because getParentFile returns null for a bare file
        // name; mkdirs does nothing when the folder exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
