package com.evdevo.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files in the app's files dir.
 */
public class FileUtil {

    /**
     * Saves the bitmap as a JPEG of the given quality (0-100) in files/images and returns the file's
     * absolute path, or null when it cannot be written.
     */
    public static String saveBitmap(Bitmap bitmap, int quality, Context context) {
        File dir = new File(context.getFilesDir(), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Loger.LogException(e);
            return null;
        }
    }
}
