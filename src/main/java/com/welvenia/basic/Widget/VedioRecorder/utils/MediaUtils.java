/*
 * Reads a frame and the duration of a video on a new thread and writes the frame as a JPEG under
 * the video_thumb folder of the app cache. The file and an "mm:ss" duration are then posted to the
 * listener on the main thread through a shared main-looper Handler. A null path or listener, a
 * missing frame, or any IO or runtime failure ends without a callback.
 */
package com.welvenia.basic.Widget.VedioRecorder.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.welvenia.basic.Application.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Video helpers: the first frame of a video (local path or http url) saved as a JPEG in the
 * cache, with the video's length as "mm:ss".
 */
public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file, String duration);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Reads the frame on a worker thread and answers on the main thread (not at all on failure). */
    public static void getImageForVideo(final String videoPath, final OnLoadVideoImageListener listener) {
        if (videoPath == null || listener == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Paths starting with "http" go through the overload that takes request
                    // headers, here an empty map.
                    if (videoPath.startsWith("http")) {
                        retriever.setDataSource(videoPath, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(videoPath);
                    }
                    Bitmap frame = retriever.getFrameAtTime();
                    String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // A missing duration counts as 0, which gives "00:00".
                    final String duration = formatDuration(ms == null ? 0 : Long.parseLong(ms));
                    if (frame == null) {
                        return;
                    }
                    File dir = new File(MyApp.getInstance().getCacheDir(), "video_thumb");
                    dir.mkdirs();
                    // The name comes from the path's hash, so the same path reuses and overwrites
                    // the same file.
                    final File file = new File(dir, Integer.toHexString(videoPath.hashCode()) + ".jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
                    } finally {
                        out.close();
                    }
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadImage(file, duration);
                        }
                    });
                } catch (IOException | RuntimeException ignored) {
                    // no frame for this video
                } finally {
                    try {
                        // Release sits in finally so the retriever is freed on every path,
                        // including the early return, and a failure inside release itself is
                        // ignored.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }).start();
    }

    private static String formatDuration(long ms) {
        long s = ms / 1000;
        // Minutes are not capped at 60: 125000 ms gives "02:05" and 3725000 ms gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
