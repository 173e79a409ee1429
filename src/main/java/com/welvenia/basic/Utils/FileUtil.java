package com.welvenia.basic.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.welvenia.basic.Filepicker.model.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * File paths, sizes and clean-up.
 */
public class FileUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static String getSDcardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /** The folder of path, made when missing. */
    public static File createSingleFileUrl(String path) {
        File dir = new File(path);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** The attachments that are still there: server ones (no local file) and local files that exist. */
    public static List<FileEntity> checkFileUrl2(List<FileEntity> files) {
        List<FileEntity> result = new ArrayList<>();
        if (files == null) return result;
        for (FileEntity f : files) {
            if (f == null) continue;
            if (f.getFile() == null ? !isLocal(f.getPath()) || new File(f.getPath()).exists() : f.getFile().exists()) {
                result.add(f);
            }
        }
        return result;
    }

    /** The image paths that are still there: web addresses and local files that exist. */
    public static List<String> checkImageUrl(List<String> paths) {
        List<String> result = new ArrayList<>();
        if (paths == null) return result;
        for (String p : paths) {
            if (p != null && (!isLocal(p) || new File(p).exists())) result.add(p);
        }
        return result;
    }

    private static boolean isLocal(String path) {
        return path != null && !path.startsWith("http://") && !path.startsWith("https://");
    }

    /** Lets the gallery show a new photo. */
    public static void addPhotoToAlbum(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /** Size of a file or folder in the unit sizeType (SIZETYPE_B .. SIZETYPE_GB). */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long size = getAutoFileOrFilesSize2(path);
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024.0;
            case SIZETYPE_MB:
                return size / 1048576.0;
            case SIZETYPE_GB:
                return size / 1073741824.0;
            default:
                return size;
        }
    }

    /** Size in bytes of a file or of all files in a folder; 0 when missing. */
    public static long getAutoFileOrFilesSize2(String path) {
        return path == null ? 0 : size(new File(path));
    }

    private static long size(File f) {
        if (!f.exists()) return 0;
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) total += size(c);
        return total;
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** Deletes the files directly in the folder. */
    public static void deleteFilesByDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }

    /** The last part of a path. */
    public static String getFilename(String path) {
        if (path == null) return "";
        int i = path.lastIndexOf('/');
        return i < 0 ? path : path.substring(i + 1);
    }

    /** The MIME type for the file's extension, or any type. */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }
}
