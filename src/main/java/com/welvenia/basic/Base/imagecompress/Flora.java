/*
 * Runs each compress call as a job on a static fixed thread pool that all instances share, then
 * posts the resulting path back to the main thread. The setters only fill fields on this instance,
 * and compress reads source and directory into finals before it queues the job. The pool is
 * rebuilt whenever an instance asks for a different number of threads than the current pool has.
 */
package com.welvenia.basic.Base.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.welvenia.basic.Base.imagecompress.callback.Callback;
import com.welvenia.basic.Base.imagecompress.common.MD5Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses a picture in the background: decoded within safeMemory megabytes, then saved as JPEG
 * of at most maxFileSize kilobytes in diskDirectory; the callback gets the new file's path (the
 * original path when it cannot be compressed).
 */
public class Flora {
    private static ExecutorService executor;
    private static int executorThreads;
    /**
     * Handler on the main looper, so the callback always runs on the UI thread whatever worker did
     * the job.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private float maxFileSize = 150f;
    private int compressTaskNum = 1;
    private int safeMemory = 2;
    private File diskDirectory;
    private File source;

    private Flora(Context context) {
        // The application context is kept so a queued job does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static Flora with(Context context) {
        return new Flora(context);
    }

    /** Largest size of the result in kilobytes. */
    public Flora maxFileSize(float kb) {
        maxFileSize = kb;
        return this;
    }

    /** How many pictures are compressed at the same time. */
    public Flora compressTaskNum(int num) {
        compressTaskNum = Math.max(1, num);
        return this;
    }

    /** Memory in megabytes a decoded picture may take. */
    public Flora safeMemory(int mb) {
        safeMemory = Math.max(1, mb);
        return this;
    }

    public Flora diskDirectory(File dir) {
        diskDirectory = dir;
        return this;
    }

    public Flora load(File file) {
        source = file;
        return this;
    }

    public void compress(final Callback<String> callback) {
        final File src = source;
        // With no directory set, results go to the app's cache directory.
        final File dir = diskDirectory != null ? diskDirectory : context.getCacheDir();
        executor().execute(new Runnable() {
            @Override
            public void run() {
                final String path = compress(src, dir);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(path);
                    }
                });
            }
        });
    }

    private synchronized ExecutorService executor() {
        // Rebuilds the pool when the thread count changes. shutdown lets jobs already queued on
        // the old pool finish, while new jobs go to the new pool.
        if (executor == null || executorThreads != compressTaskNum) {
            if (executor != null) executor.shutdown();
            executor = Executors.newFixedThreadPool(compressTaskNum);
            executorThreads = compressTaskNum;
        }
        return executor;
    }

    private String compress(File src, File dir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), options);
        long budget = safeMemory * 1024L * 1024L;
        int sample = 1;
        while ((long) (options.outWidth / sample) * (options.outHeight / sample) * 4 > budget) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), options);
        // A file that cannot be decoded is reported by its own path.
        if (bitmap == null) return src.getPath();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Steps quality down by 10 from 90 until the result fits maxFileSize kilobytes, stopping
        // at 10. If even quality 10 is too large, that result is still saved.
        while (out.size() > maxFileSize * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        dir.mkdirs();
        // The name comes from the path plus the modification time. Compressing the same unchanged
        // file again overwrites the same target, while an edited file gets a new name.
        File target = new File(dir, MD5Util.md5(src.getPath() + src.lastModified()) + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(target);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
            return target.getPath();
        } catch (IOException e) {
            // If writing fails, the caller gets the source path, just as for an undecodable file.
            return src.getPath();
        }
    }
}
