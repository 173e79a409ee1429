package com.welvenia.basic.Utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.welvenia.basic.Interface.ImgCallBack;
import com.welvenia.basic.bean.FileTraversal;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device's pictures grouped by folder, and small thumbnails of them made in the background.
 */
public class ImgUtil {
    /**
     * This pool is static, so every ImgUtil shares the same two worker threads.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);
    private final Context context;
    /**
     * Callbacks are posted to the main looper so they can touch the ImageView.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImgUtil(Context context) {
        this.context = context;
    }

    /** One entry per folder that holds pictures, newest pictures first; null when none can be read. */
    public List<FileTraversal> LocalImgFileList() {
        // Rows come newest first. The LinkedHashMap keeps that order, so folders are ordered by
        // their newest picture and paths are newest first within each folder.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) return null;
        Map<String, FileTraversal> folders = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) continue;
                // Folders are keyed by folder name only, so same-named folders in different places
                // share one entry. A path with no parent goes under "".
                File parent = new File(path).getParentFile();
                String name = parent == null ? "" : parent.getName();
                FileTraversal folder = folders.get(name);
                if (folder == null) {
                    folder = new FileTraversal();
                    folder.filename = name;
                    folders.put(name, folder);
                }
                folder.filecontent.add(path);
            }
        } finally {
            // The cursor is closed even if the loop throws.
            cursor.close();
        }
        return new ArrayList<>(folders.values());
    }

    /** Loads a thumbnail (about 200 px) of the picture at path and hands it to callBack on the main thread. */
    public void imgExcute(final ImageView imageView, final ImgCallBack callBack, final String path) {
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // This bounds-only decode fills outWidth and outHeight without allocating pixels.
                BitmapFactory.decodeFile(path, options);
                int sample = 1;
                while (Math.max(options.outWidth, options.outHeight) / sample > 200) sample *= 2;
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.resultImgCall(imageView, bitmap);
                    }
                });
            }
        });
    }
}
