package com.welvenia.basic.Utils.LongPic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welvenia.basic.Application.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: load an image file scaled down to a size, and save a bitmap to the app's cache.
 */
public class ImageUtil {

    /** Decodes the file at path, sampled down so that it is about width x height (never scaled up). */
    public static Bitmap getImageBitmap(String path, float width, float height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // For an unreadable file outWidth is -1, so the loop does not run and the final decode
        // returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Sampling doubles only while both halved sides still reach the target, so neither side
        // ends up below it. Example: 4000x3000 for 1000x1000 stops at 2, giving 2000x1500.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Saves the bitmap as a JPEG in the cache folder and returns the file's path. */
    public static String saveBitmapBackPath(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap");
        }
        File dir = new File(MyApp.getInstance().getCacheDir(), "thumbnails");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // Files are named by millisecond time, so two saves in the same millisecond write the same
        // file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // The stream is closed even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
