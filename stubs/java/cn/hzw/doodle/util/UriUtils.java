// Stand-in for Doodle (cn.hzw.doodle) util UriUtils: the media-store URI of a picture file.
package cn.hzw.doodle.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class UriUtils {
    /** The picture's content URI (registering the file when the store has no row for it); a file URI as last resort. */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri store = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(store, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(store, String.valueOf(cursor.getLong(0)));
            }
        } catch (Exception ignored) {
            // no media store access: fall through
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            Uri uri = context.getContentResolver().insert(store, values);
            if (uri != null) {
                return uri;
            }
        } catch (Exception ignored) {
            // DATA cannot be written on newer systems
        }
        return Uri.fromFile(new File(path));
    }
}
