package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading a chosen picture and writing a bitmap to a file.
 */
public class HandlePictureUtil {

    /** Receives a bitmap made in the background. */
    public interface HandleBitmap {
        void handleBitmapCallBack(Bitmap bitmap);
    }

    /** The picture at uri, scaled down to at most 1280 px; null when it cannot be read. */
    public static Bitmap setImgFromGalley(Uri uri, Context context) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Writes the bitmap as JPEG; false when it could not be written. */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        if (bitmap == null) return false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return false;
        }
    }
}
