package com.welvenia.basic.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload.
 */
public class PictureUtil {

    /**
     * Writes the image at filePath to targetPath as JPEG of at most maxSizeKb kilobytes (lowering
     * the quality from quality step by step, after scaling it to at most 1280 px) and returns
     * targetPath; filePath itself when it cannot be read.
     */
    public static String compressImage(String filePath, String targetPath, int quality, int maxSizeKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the size is read, no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) return filePath;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int q = quality;
        bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        // Size is compared in whole kilobytes; quality drops by 10 per try, e.g. 80, 70, ... 10,
        // and the last try is kept even if still too large.
        while (out.size() / 1024 > maxSizeKb && q > 10) {
            q -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, out);
        }
        // The JPEG bytes are already in out, so the bitmap is no longer needed before writing.
        bitmap.recycle();
        try {
            FileOutputStream fos = new FileOutputStream(targetPath);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
            return targetPath;
        } catch (IOException e) {
            return filePath;
        }
    }
}
