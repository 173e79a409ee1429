package com.welvenia.basic.Widget.Recorder.utils;

import android.content.Context;

import com.welvenia.basic.Application.MyApp;

import java.io.File;

/**
 * Where recordings go: FILE_DIR in the app's own external files (or, without one, its files
 * folder). getExternalFilePath names a new recording there and getFilePath gives the last one.
 */
public class FileUtils {
    /**
     * Worked out once, when the class is first used, so MyApp must already have an instance by
     * then.
     */
    public static final String FILE_DIR = recordDir();
    /**
     * Only the last path handed out; it is not tied to a finished recording.
     */
    private static String filePath;

    private static String recordDir() {
        Context context = MyApp.getInstance();
        File base = context == null ? null : context.getExternalFilesDir(null);
        if (base == null && context != null) {
            base = context.getFilesDir();
        }
        // Always ends with a separator, so getExternalFilePath appends the bare file name.
        return (base == null ? "" : base.getAbsolutePath()) + File.separator + "record" + File.separator;
    }

    /** Full path for fileName in FILE_DIR (the folder is made if needed); remembered for getFilePath. */
    public static String getExternalFilePath(String fileName) {
        File dir = new File(FILE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        filePath = FILE_DIR + fileName;
        return filePath;
    }

    /** Path of the recording last named by getExternalFilePath. */
    public static String getFilePath() {
        return filePath;
    }

    /** Deletes the folder and everything in it; true when it is gone. */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Subfolders are emptied first because a folder must be empty before it can be
                    // deleted. A file that will not delete shows up as false from the final
                    // delete.
                    deleteDirectory(f.getAbsolutePath());
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }
}
