/*
 * Measures, formats and deletes the app's cached and stored files. getTotalCacheSize walks the
 * internal cache and, when external storage is mounted, also the external cache and the folders
 * reported by VideoDownloadManager and SavePhotoUtils; it sums their sizes with getFolderSize and
 * turns the total into text with getFormatSize. isCleanCache reads such text back to tell whether
 * anything is left. clearAllCache removes the same locations, and the cleanX methods remove single
 * app directories, through either deleteDir, which recurses, or deleteFilesByDirectory, which only
 * empties the top level.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.luck.picture.lib.utils.MediaMetadataUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

public class DataCleanManager {

    /**
     * Total size of the app caches plus the downloaded video and saved photo folders, formatted.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // The internal cache is always counted; the other three locations only when external
        // storage is mounted.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());

            YLWLog.d("getTotalCacheSize >>> DIRECTORY_MOVIES = " + context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
            YLWLog.d("getTotalCacheSize >>> DIRECTORY_MOVIES = " + context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());
            YLWLog.d("getTotalCacheSize >>> Picture >>> getExternalStorageDirectory = " +VideoDownloadManager.getFilePath());
            YLWLog.d("getTotalCacheSize >>> Video >>> getExternalStorageDirectory = " +SavePhotoUtils.getInstance().getFilePath());
            cacheSize += getFolderSize(new File(VideoDownloadManager.getFilePath()));
            cacheSize += getFolderSize(new File(SavePhotoUtils.getInstance().getFilePath()));
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Clears all caches; returns the result of deleting the external cache directory.
     */
    public static boolean clearAllCache(Context context) {
        // deleteDir removes the directory itself as well as everything under it; its result is
        // ignored here.
        deleteDir(context.getCacheDir());
        boolean delete = false;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Only this result is returned, so the method returns false when storage is not
            // mounted even if every other deletion succeeded.
            delete = deleteDir(context.getExternalCacheDir());
        }

        // These two folders are cleared whether or not external storage is mounted, and the album
        // update runs for each file deleted.
        deleteSystemAlbumFilesByDirectory(context, new File(VideoDownloadManager.getFilePath()));
        deleteSystemAlbumFilesByDirectory(context, new File(SavePhotoUtils.getInstance().getFilePath()));
        // Resets the saved high-definition photo status to an empty map.
        SharedPreUtils.setLoadHighDefinitionPhotoStatus(new HashMap<String, Boolean>());
        MediaMetadataUtils.getInstance().deleteAllThumb(context);

        return delete;
    }

    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // a directory can only be deleted once it is empty
            for (int i = 0; i < children.length; i++) {
                // Stops at the first child that cannot be removed; files deleted before it stay
                // deleted.
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // For a file this is a plain delete; for a directory it only succeeds after the loop has
        // emptied it.
        return dir.delete();
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] flist = null;
            if (file != null){
                // listFiles returns null for a path that is not a directory or cannot be read, and
                // the next check counts that as size 0.
                flist = file.listFiles();
            }
            if (flist != null && flist.length != 0){
                for (int i = 0; i < flist.length; i++) {
                    if (flist[i].isDirectory()) {
                        size = size + getFolderSize(flist[i]);
                    } else {
                        size = size + flist[i].length();
                    }
                }
            }

        } catch (Exception e) {
            // Errors during the walk are printed and the bytes summed so far are returned, so
            // nothing thrown inside the try reaches the caller.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Formats a byte count as KB/MB/GB/TB; anything below 1 KB is shown as 0.00MB.
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Example: 500 bytes gives about 0.49 KB, so the result is 0.00MB rather than a byte
        // count.
        if (kiloByte < 1) {
            return "0.00MB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 1536 bytes gives 1.5 KB and about 0.0015 MB, so this branch returns 1.50KB;
            // going through Double.toString gives BigDecimal the printed decimal digits before
            // rounding half up.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // Example: 5242880 bytes is 5120 KB and 5 MB, returned as 5.00MB.
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Sizes of 1024 GB and over are reported in TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * Whether a formatted size string denotes a non-zero amount.
     */
    public static boolean isCleanCache(String size) {
        Double dou = 0.00;
        if (!TextUtils.isEmpty(size)) {
            String s = "0.00";
            // The first unit found is stripped; text that contains none of these units keeps s at
            // 0.00 and yields false. Whatever is left must parse as a number, or Double.valueOf
            // throws NumberFormatException.
            if (size.contains("Byte")) {
                s = size.replace("Byte", "");
            } else if (size.contains("KB")) {
                s = size.replace("KB", "");
            } else if (size.contains("MB")) {
                s = size.replace("MB", "");
            } else if (size.contains("GB")) {
                s = size.replace("GB", "");
            } else if (size.contains("TB")) {
                s = size.replace("TB", "");
            }

            dou = Double.valueOf(s);
            dou = BigDecimal.valueOf(dou).doubleValue();
            YLWLog.d("isCleanCache >>> dou = " + dou);
            // Example: 0.00MB parses to 0.0 and returns false, while 1.50KB parses to 1.5 and
            // returns true; null or empty text also returns false.
            if(dou>0){
                return true;
            }
        }
        return false;
    }

    /**
     * /data/data/<package name>/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * /mnt/sdcard/android/data/<package name>/cache
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /**
     * /data/data/<package name>/databases
     */
    public static void cleanDatabases(Context context) {
        // The path is built from a fixed /data/data prefix and the package name rather than read
        // from the Context.
        deleteFilesByDirectory(new File("/data/data/"
                + context.getPackageName() + "/databases"));
    }

    /**
     * /data/data/<package name>/shared_prefs
     */
    public static void cleanSharedPreference(Context context) {
        deleteFilesByDirectory(new File("/data/data/"
                + context.getPackageName() + "/shared_prefs"));
    }

    public static void cleanDatabaseByName(Context context, String dbName) {
        // Removes one named database through Context.deleteDatabase, while cleanDatabases deletes
        // the files in the databases folder.
        context.deleteDatabase(dbName);
    }

    /**
     * /data/data/<package name>/files
     */
    public static void cleanFiles(Context context) {

        deleteFilesByDirectory(context.getFilesDir());
    }

    public static void cleanCustomCache(String filePath) {
        deleteFilesByDirectory(new File(filePath));
    }

    public static void cleanApplicationData(Context context, String... filepath) {
        // The order is internal cache, external cache, databases, files, then each extra path;
        // shared preferences are not cleared here.
        cleanInternalCache(context);
        cleanExternalCache(context);
        cleanDatabases(context);
        cleanFiles(context);
        // A varargs call with no paths gives an empty array and skips the loop; the null check
        // covers an explicit null argument.
        if(filepath == null){
            return;
        }
        for (String filePath : filepath) {
            cleanCustomCache(filePath);
        }
    }


    /**
     * Deletes only the files directly inside the directory.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            // Subdirectories are tried as well, but File.delete only removes them if they are
            // already empty.
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /**
     * Deletes the files directly inside the directory and refreshes the system album for each.
     */
    public static void deleteSystemAlbumFilesByDirectory(Context context, File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
                // Called with the path of each file just deleted.
                SavePhotoUtils.getInstance().updateSystemAlbum(context, item.getPath());
            }
        }
    }

}
