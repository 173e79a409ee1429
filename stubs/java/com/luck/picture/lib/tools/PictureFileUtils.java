// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) tools PictureFileUtils: the picker's cache folder, URI paths.
package com.luck.picture.lib.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class PictureFileUtils {
    /** Folder where picked/taken files are copied for upload; deleteCacheDirFile empties it. */
    public static File getDiskCacheDir(Context context) {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, "picture_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getDiskCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /** File path behind a file:// or media content:// URI; the URI text when none is known. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // Document-provider URIs are not mapped to files here, unlike the library's getPath.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int i = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (i >= 0 && cursor.getString(i) != null) {
                        return cursor.getString(i);
                    }
                }
            } catch (Exception ignored) {
                // providers without a DATA column
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return uri.toString();
    }
}
