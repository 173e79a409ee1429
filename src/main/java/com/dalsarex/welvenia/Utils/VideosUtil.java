/*
 * Reads video entries from the external MediaStore and builds thumbnails for them in several ways.
 * getVideos queries every video ordered by title, skips rows whose file is missing on disk, and
 * stores the ContentResolver in a static field that the id-based getVideoThumbnail later reuses,
 * so getVideos must have run first. getImageForVideo moves that id-based lookup onto an AsyncTask
 * and hands the bitmap to a ResultCallback on the main thread. The path-based overloads decode a
 * frame straight from the file, and getThumbnailPathForLocalFile looks up where the system stored
 * a video's thumbnail.
 */
package com.dalsarex.welvenia.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Business: UI 获取系统媒体库中的视频
 * 包括方法： 获取系统相册视频，判断视频路径是否存在,根据视频ID获取缩略图
 */
public class VideosUtil
{
    /**
     * Set only by getVideos and read by getVideoThumbnail(int), so it stays null until getVideos
     * has been called once.
     */
    private static ContentResolver mContentResolver;

    /**
     * 获取视频
     * @param context
     * @return
     */
    public static List<Video> getVideos(Context context)
    {
        List<Video> videos = new ArrayList();
        Cursor cursor = null;
        try {
            mContentResolver = context.getContentResolver();
            // A null projection returns every column; rows are sorted by TITLE, and the returned
            // list keeps that order.
            cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
            while (cursor.moveToNext()){
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Entries whose DATA path no longer exists as a file are dropped, so the result
                // can be shorter than the cursor's row count.
                if (!isExists(path)) {
                    continue;
                } else {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED));
                    Video video = new Video(id, path, name, resolution, size, date, duration);
                    videos.add(video);
                }
            }
        } catch (Exception e) {
            // Any failure, including a missing column or a null cursor, is only logged; the videos
            // gathered so far are still returned, and an empty list comes back if none were read.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videos;
    }



    /**
     * 判断路径下的视频是否存在
     * @param path
     * @return
     */
    public static boolean isExists(String path)
    {
        File file = new File(path);
        return file.exists();
    }

    /**
     * 根据Id获取视频缩略图
     * @param id
     * @return
     */
    public static Bitmap getVideoThumbnail(int id)
    {
        Bitmap bm = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // MICRO_KIND asks for the smallest stored thumbnail size; the options request ARGB_8888
        // decoding without dithering.
        bm = MediaStore.Video.Thumbnails.getThumbnail(mContentResolver, id, MediaStore.Images.Thumbnails.MICRO_KIND, options);
        return bm;
    }

    /**
     * 结果回调接口
     */
    public interface ResultCallback
    {
        void callback(Bitmap bitmap);
    }

    public static void getImageForVideo(int id, ResultCallback resultCallback)
    {
        LoadVideoImageTask loadVideoImageTask = new LoadVideoImageTask(resultCallback);
        // A new task is created per call because an AsyncTask instance can be executed only once.
        loadVideoImageTask.execute(id);
    }


    /**
     * doInBackground runs on a worker thread and onPostExecute on the UI thread, so the callback
     * may safely update views.
     */
    public static class LoadVideoImageTask extends AsyncTask<Integer, Integer, Bitmap>
    {
        private ResultCallback resultCallback;

        public LoadVideoImageTask(ResultCallback resultCallback)
        {
            this.resultCallback = resultCallback;
        }

        @Override
        protected Bitmap doInBackground(Integer... params)
        {
            int id = params[0];
            Bitmap bm = VideosUtil.getVideoThumbnail(id);
            return bm;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap)
        {
            super.onPostExecute(bitmap);
            // A null callback is allowed; the bitmap, which can itself be null, is then simply
            // discarded.
            if (resultCallback != null) {
                resultCallback.callback(bitmap);
            }
        }
    }

    /**
     * Gets bitmap from video.
     *
     * @param path Video path
     * @return Bitmap from video
     */
    public static Bitmap getVideoThumbnail(String path)
    {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(path);
            // With no time argument the retriever returns a representative frame; a bad path or
            // unreadable file makes setDataSource throw, leaving bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // release is wrapped separately so a failure while freeing the retriever cannot
                // discard the bitmap already obtained.
                retriever.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 获取缩略图 高质量
     * @param videoPath
     * @param width 缩略图宽度
     * @param height 缩略图高度
     * @param kind
     * @return
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height,
                                           int kind) {
        Bitmap bitmap = null;
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        //压缩得到的缩略图
        if (bitmap != null) {
            // extractThumbnail scales and center-crops to exactly width by height;
            // OPTIONS_RECYCLE_INPUT recycles the larger source bitmap, so only the returned one
            // remains usable.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }



    public static String[] thumbColumns = new String[] {
            MediaStore.Images.Thumbnails.DATA
    };

    /**
     * 根据视频文件Id获取缩略图路径
     * @param context
     * @param id
     * @return
     */
    static public String getThumbnailPathForLocalFile(Context context, long id) {
        String path = null;
        MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, 3, null);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + " = " + id,
                    null,
                    null);
            // If no thumbnail row exists for the id, path stays null and null is returned.
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
            }
        } finally {
            cursor.close();
        }
        return path;
    }
}
