/*
 * Queries Android's MediaStore for the device's videos and turns each row whose file still exists
 * into a Video bean. It also offers several ways to get a thumbnail, either by MediaStore id or by
 * file path. getVideos stores the ContentResolver in a static field, and getVideoThumbnail(int)
 * reads that field, so a video list must be loaded before any thumbnail is asked for by id.
 * getImageForVideo runs that id lookup on an AsyncTask and hands the bitmap to a ResultCallback
 * once the task finishes. The path-based variants decode a frame themselves with
 * MediaMetadataRetriever or ThumbnailUtils.
 */
package com.welvenia.basic.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.welvenia.basic.bean.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取本地视频 工具类
 */
public class VideosUtil {

    /**
     * Projection for the thumbnail query in getThumbnailPathForLocalFile: it fetches only the
     * thumbnail file path column.
     */
    public static String[] thumbColumns = new String[]{MediaStore.Video.Media.DATA};
    /**
     * Set only inside getVideos and read by getVideoThumbnail(int), so it stays null until a video
     * list has been loaded once.
     */
    private static ContentResolver mContentResolver;

    public static List<Video> getVideos(Context context) {
        List<Video> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            mContentResolver = context.getContentResolver();
            // A null projection returns every column, and rows come back sorted by title. If the
            // query returns null, the NullPointerException it causes is caught below and an empty
            // list is returned.
            cursor = mContentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    MediaStore.Video.Media.TITLE);
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                //过滤掉资源文件不存在的视频
                if (!isExists(path)) continue;
                int id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String display_name = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String resolution = cursor
                        .getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                long size = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                long duration = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                long dateModified = cursor.getLong(cursor
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));

                // Argument order matters here: size comes before dateModified, and duration comes
                // last.
                list.add(new Video(id, path, display_name, resolution, size, dateModified, duration));
            }
        } catch (Exception e) {
            // Any failure ends the scan early, but the rows already added stay in the returned
            // list.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return list;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isExists(String strFile) {
        return new File(strFile).exists();
    }


    /**
     * 获取视频缩略图
     */
    public static Bitmap getVideoThumbnail(int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The options ask for undithered ARGB_8888 output. The call needs the static resolver that
        // getVideos stored earlier.
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                mContentResolver, id, MediaStore.Images.Thumbnails.MICRO_KIND,
                options);
        return bitmap;
    }

    /**
     * 获取图片
     */
    public static void getImageForVideo(int id, ResultCallback resultCallback) {
        new VideosUtil.LoadVideoImageTask(resultCallback).execute(id);
    }

    public static class LoadVideoImageTask extends AsyncTask<Integer, Integer, Bitmap> {

        private ResultCallback resultCallback;

        public LoadVideoImageTask(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // Only the first id passed to execute is used, and any extra ids are ignored.
            return getVideoThumbnail(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap aBitmap) {
            super.onPostExecute(aBitmap);
            // The bitmap may be null when no thumbnail was found, so the callback must handle
            // null.
            if (resultCallback != null) {
                resultCallback.callback(aBitmap);
            }
        }
    }


    /**
     * 获取视频缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        //如果下面两句代码出现异常，就返回null，不让系统崩溃
        try {
            retriever.setDataSource(videoPath);
            // Take a frame at the beginning of the video.
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Because this is in finally, release runs even after the successful return above,
                // which frees the retriever in every case.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public interface ResultCallback {
        void callback(Bitmap bitmap);
    }

    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        // If createVideoThumbnail returns null, the scaling step is skipped and null is returned.
        // Otherwise extractThumbnail fits the frame to width by height, and OPTIONS_RECYCLE_INPUT
        // recycles the full-size frame.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null)
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }


    /**
     * 通过视频id获取本地视频缩略图地址
     */
    public static String getThumbnailPathForLocalFile(Context context, long id) {
        ContentResolver resolver = context.getContentResolver();
        // The bitmap this returns is discarded. The method's result comes only from the thumbnail
        // table query below.
        MediaStore.Video.Thumbnails.getThumbnail(resolver, id, MediaStore.Video.Thumbnails.MICRO_KIND, null);

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                thumbColumns, (MediaStore.Video.Thumbnails.VIDEO_ID + " = " + id), null, null);
        try {
            // Only the first matching row is read, and if no row matches the method returns null.
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
            }
        } finally {
            cursor.close();
        }
        return null;
    }
}
