package com.luck.picture.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.hzw.doodle.bean.PicFileUtils;

import com.welvenia.basic.R;
import com.linchaolong.android.imagepicker.MyLog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Holds the thumbnail registry; all callers should go through getInstance so that thumbnails saved
 * in one place can be deleted from another.
 */
public class MediaMetadataUtils {
    private static MediaMetadataUtils instance;
    /**
     * Maps the absolute path of each saved thumbnail to its bare file name. Only the keys are
     * used, when deleting. When a bitmap could not be made, an empty key can be stored here, and
     * deletion skips it.
     */
    private Map<String, String> thumbPaths = new HashMap<>();

    /**
     * Creates the single instance on first use and returns that same instance on every later call.
     */
    public static MediaMetadataUtils getInstance() {
        if (instance == null) {
            instance = new MediaMetadataUtils();
        }
        return instance;
    }

    /**
     * Deletes every thumbnail recorded since the last clear and rescans each path so the gallery
     * drops it. The registry is then emptied, so a second call does nothing. Images looked up
     * through the MediaStore never enter the registry, so their original files are not deleted
     * here.
     */
    public void deleteAllThumb(Context context) {
        if (thumbPaths != null) {
            Iterator<Map.Entry<String, String>> iterator = thumbPaths.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                if (next != null) {
                    if (!TextUtils.isEmpty(next.getKey())) {
                        File file = new File(next.getKey());
                        deleteSystemAlbumFilesByDirectory(context, file);
                    }
                }
            }
            thumbPaths.clear();
        }
    }

    /**
     * Removes one file if it exists and then broadcasts a scan of its path so the gallery drops
     * the entry. A missing or null file is ignored without a broadcast.
     */
    public void deleteSystemAlbumFilesByDirectory(Context context, File directory) {
        if (directory != null && directory.exists()) {
            directory.delete();
            updateSystemAlbum(context, directory.getPath());
        }
    }

    /**
     * Formats the current time to the millisecond and strips the colons and underscores. What is
     * left is 17 digits: eight for the date, six for the time and three for the milliseconds. Two
     * calls in the same millisecond give the same name, and saveBitmap then overwrites the earlier
     * file.
     */
    public String createFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HH:mm:ss_SSS");
        String fileName = dateFormat.format(new Date()).toString().replaceAll(":", "").replaceAll("_", "");
        return fileName;
    }

    /**
     * Opens the media with FFmpeg and builds the metadata map. Any exception is printed and the
     * map is returned as filled so far; when the data source cannot be set, the map is empty.
     * Except for duration, the values are the strings FFmpeg reports, and any of them can be null.
     */
    public Map<String, Object> getVideoThumbnail(Context context, String mediaUrl) {
        Map<String, Object> mediaMetadata = new HashMap<>();
        FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
        try {
            // A prefix of "http" covers https as well; such URLs are opened with an empty header
            // map.
            if (mediaUrl.startsWith("http")) {
                mmr.setDataSource(mediaUrl, new HashMap<>());
            } else if (mediaUrl.startsWith("content://")) {
                mmr.setDataSource(context, Uri.parse(mediaUrl));
            } else {// file
                mmr.setDataSource(mediaUrl);
            }
            // Tries for the thumbnail in three steps: first embedded cover art, such as an album
            // picture; if none decodes, the frame near one second in (the time is in
            // microseconds); and if that also fails, the platform thumbnailer.
            byte[] art = mmr.getEmbeddedPicture();
            Bitmap bitmap = null;
            if (art != null) {
                bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            }
            if (bitmap == null) {
                bitmap = mmr.getFrameAtTime(1000000, 3);
                if (bitmap == null) {
                    // The dimension resource is read in pixels and truncated to an int. It is used
                    // as both width and height, so the fallback thumbnail is square.
                    Float width = context.getResources().getDimension(R.dimen.dp2110);
                    int w = width.intValue();
                    bitmap = getVideoThumbnail(mediaUrl, w, w, MediaStore.Video.Thumbnails.MICRO_KIND);
                }
            }
            String thumbName = createFileName() + ".jpg";
            // When all three steps fail the bitmap is null, and saveBitmap returns an empty
            // string, which is then stored as both the registry key and the thumb value.
            String thumb = saveBitmap(context, bitmap, getFilePath(), thumbName);
            thumbPaths.put(thumb, thumbName);
            mediaMetadata.put("thumb", thumb);
            // When the duration key is absent, as for a still image, the duration is taken as zero
            // so that title, size and dimensions are still read.
            String durationValue = mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = durationValue == null ? 0 : Long.valueOf(durationValue);
            // The duration string is in milliseconds and integer division turns it into whole
            // seconds, so "12345" becomes 12. intValue keeps only the low 32 bits of the long.
            mediaMetadata.put("duration", BigInteger.valueOf(duration).intValue() / 1000);
            mediaMetadata.put("title", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_TITLE));
            mediaMetadata.put("date", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DATE));
            mediaMetadata.put("filename", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_FILENAME));
            mediaMetadata.put("filesize", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_FILESIZE));
            mediaMetadata.put("width", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            mediaMetadata.put("height", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mediaMetadata.put("artist", mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ARTIST));
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Release runs on both the success and the failure paths, and its own exceptions are
            // only printed, so the map is still returned.
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mediaMetadata;
    }

    /**
     * 获取视频缩略图
     *
     * @param videoPath 视频的路径
     * @param width     指定输出视频缩略图的宽度
     * @param height    指定输出视频缩略图的高度度
     * @param kind      参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
     * @return 指定大小的视频缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        // Returns null when the platform cannot make a frame from the path. On success, the full
        // frame is scaled and center-cropped to width by height, and the recycle option frees the
        // intermediate bitmap.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {//如果缩略图不为null
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * 根据视频id获取缩略图
     */
    public static Bitmap getVideoThumbnail2(Context context, long videoId) {
        // Asks the MediaStore for the stored mini thumbnail of this row id. RGB_565 without
        // dithering uses two bytes per pixel, and the result may be null.
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoId, MediaStore.Images.Thumbnails.MINI_KIND, options);
        return bitmap;
    }

    public String getFilePath() {
        // Builds external storage/DCIM/Camera/<app folder>/Picture without a trailing separator
        // and creates any missing directories. saveBitmap joins the file name with new File(root,
        // name), so no separator is needed.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + "/Camera/"
                + "DemoApp" + "/Picture";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into rootPath/filePath and returns the absolute
     * path. With a null bitmap, nothing is written and the empty string is returned. An existing
     * file at that path is deleted first. The path is returned and scanned even when opening or
     * writing the stream threw, since those exceptions are only printed.
     */
    public String saveBitmap(Context context, Bitmap b, String rootPath, String filePath) {
        if (b == null) {
            return "";
        }
        File file = new File(rootPath, filePath);
        MyLog.getInstance(MediaMetadataUtils.class.getName()).e("saveBitmap    >>>> isDirectory = " + file.isDirectory() + " >>>> exists = " + file.exists());
        if (file != null && file.exists()) {
            file.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream is flushed and closed only when compress reports success.
            if (b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        updateSystemAlbum(context, file.getPath());

        return file.getAbsolutePath();
    }

    public void updateSystemAlbum(Context context, String filePath) {
        MyLog.getInstance(MediaMetadataUtils.class.getName()).d("updateSystemAlbum >>>   >>> filePath = " + filePath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath));
        context.sendBroadcast(intent);
    }


    /**
     * Fills the thumbnail, name, path, size, dimensions and duration of media and returns the same
     * object. Any exception is printed, and the fields set before it are kept.
     */
    public LocalMedia setLocalMediaAttr(Context context, LocalMedia media) {
        try {
            String msgId = "";
            String name = "";
            Map<String, Object> mediaMetadata = null;
            MyLog.getInstance(MediaMetadataUtils.class.getName()).e(" setLocalMediaAttr >>>   >>> getPath = " + media.getPath() + " >>> isCompressed = " + media.isCompressed()+" >>> isCut = "+media.isCut());
            // Compression is checked before cropping, so an item that is both compressed and cut
            // only gets its compress path defaulted. After that, all three branches dispatch the
            // same way.
            if (media.isCompressed()) {
                if (TextUtils.isEmpty(media.getCompressPath())) {
                    media.setCompressPath(media.getPath());
                }
                if (media.getPath().contains("content://")) {
                    if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        mediaMetadata = getAudioFilePathFromUri(context, Uri.parse(media.getPath()));
                    } else {
                        if (media.getMimeType() == PictureMimeType.ofVideo()) {
                            mediaMetadata = getVideoFilePathFromUri(context, Uri.parse(media.getPath()));
                        } else {
                            mediaMetadata = getImageFilePathFromUri(context, Uri.parse(media.getPath()));
                        }
                    }
                } else {
                    mediaMetadata = getVideoThumbnail(context, media.getPath());
                }
            } else if(media.isCut()){
                if (TextUtils.isEmpty(media.getCutPath())) {
                    media.setCutPath(media.getPath());
                }
                if (media.getPath().contains("content://")) {
                    if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        mediaMetadata = getAudioFilePathFromUri(context, Uri.parse(media.getPath()));
                    } else {
                        if (media.getMimeType() == PictureMimeType.ofVideo()) {
                            mediaMetadata = getVideoFilePathFromUri(context, Uri.parse(media.getPath()));
                        } else {
                            mediaMetadata = getImageFilePathFromUri(context, Uri.parse(media.getPath()));
                        }
                    }
                } else {
                    mediaMetadata = getVideoThumbnail(context, media.getPath());
                }
            }else{
                if (media.getPath().contains("content://")) {
                    if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        mediaMetadata = getAudioFilePathFromUri(context, Uri.parse(media.getPath()));
                    } else {
                        if (media.getMimeType() == PictureMimeType.ofVideo()) {
                            mediaMetadata = getVideoFilePathFromUri(context, Uri.parse(media.getPath()));
                        } else {
                            mediaMetadata = getImageFilePathFromUri(context, Uri.parse(media.getPath()));
                        }
                    }
                } else {
                    mediaMetadata = getVideoThumbnail(context, media.getPath());
                }
            }


            if (mediaMetadata != null) {
                media.setThumbPath(mediaMetadata == null ? "" : mediaMetadata.containsKey("thumb") ? (String) mediaMetadata.get("thumb") : "");
                // The thumbnail name and size are read after setThumbPath, so they describe the
                // thumbnail just saved; an empty thumb path gives an empty name and a size of
                // zero.
                media.setThumbName(TextUtils.isEmpty(media.getThumbPath()) ? "" : PicFileUtils.getFileName(media.getThumbPath()));
                media.setThumbSize(TextUtils.isEmpty(media.getThumbPath()) ? 0 : new Double(PicFileUtils.getFileOrFilesSize(media.getThumbPath(), 1)).longValue());
                name = mediaMetadata == null ? "" : mediaMetadata.containsKey("filename") ? (String) mediaMetadata.get("filename") : "";
                // msgId is taken from the path before setPath below can replace it with the
                // MediaStore data column.
                msgId = TextUtils.isEmpty(media.getPath()) ? "" : PicFileUtils.getFileName(media.getPath());
                if(SdkVersionUtils.checkedAndroid_Q()){
                    // On Android Q and above, the last segment of the absolute path, or else of
                    // the path, is used only when it contains no dot, as a bare content id does.
                    // Otherwise the metadata file name is used. Below Q it is the other way round:
                    // the metadata name is used when it has a dot, else the path's last segment.
                    String fileName = PicFileUtils.getFileName(!TextUtils.isEmpty(media.getAbsolutePath()) ? media.getAbsolutePath() : media.getPath());
                    media.setName(!TextUtils.isEmpty(fileName) && fileName.indexOf(".") == -1 ? fileName : name);
                }else {
                    media.setName(TextUtils.isEmpty(name) || name.indexOf(".") == -1 ? msgId : name);
                }
                media.setPath(mediaMetadata == null ? media.getPath() : mediaMetadata.containsKey("path") ? (String) mediaMetadata.get("path") : media.getPath());
                // Cursor sources store filesize as an Integer and FFmpeg stores it as a String, so
                // both are read through toString. A null value throws here, and the catch below
                // then leaves size, width, height and duration unset.
                long fileSize = mediaMetadata == null ? 0 : mediaMetadata.containsKey("filesize") ? Long.valueOf(mediaMetadata.get("filesize").toString()) : 0;
                // The measured size is computed after setPath, so it describes the resolved path.
                // It is used only when the metadata size is zero or negative: a reported size of 0
                // falls back to the size measured on disk.
                long mediaFileSize = TextUtils.isEmpty(media.getPath()) ? 0 : new Double(PicFileUtils.getFileOrFilesSize(media.getPath(), 1)).longValue();
                media.setFileSize(fileSize > 0 ? fileSize : mediaFileSize);
                // Width and height arrive as strings from both sources and are parsed as longs; a
                // missing or non-numeric value throws and skips the remaining setters.
                int width = mediaMetadata == null ? 0 : mediaMetadata.containsKey("width") ? BigInteger.valueOf(Long.valueOf(mediaMetadata.get("width").toString())).intValue() : 0;
                media.setWidth(width);
                int height = mediaMetadata == null ? 0 : mediaMetadata.containsKey("height") ? BigInteger.valueOf(Long.valueOf(mediaMetadata.get("height").toString())).intValue() : 0;
                media.setHeight(height);
                // Duration is already in whole seconds here, since every source divides
                // milliseconds by 1000 or stores 0.
                long duration = mediaMetadata == null ? 0 : mediaMetadata.containsKey("duration") ? Long.valueOf(mediaMetadata.get("duration").toString()) : 0;
                media.setDuration(duration);
                MyLog.getInstance(MediaMetadataUtils.class.getName()).e(" setLocalMediaAttr >>>   >>> getThumbPath = " + media.getThumbPath());
                MyLog.getInstance(MediaMetadataUtils.class.getName()).e(" setLocalMediaAttr >>>   >>> getThumbName = " + media.getThumbName() + "  >>> getThumbSize = " + media.getThumbSize() + " >>> filename = " + media.getName() + "  >>> getFileSize = " + media.getFileSize());
                MyLog.getInstance(MediaMetadataUtils.class.getName()).e(" setLocalMediaAttr >>>   >>> getWidth = " + media.getWidth() + " >>> getHeight = " + media.getHeight() + " >>> getDuration = " + media.getDuration());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return media;
    }

    /**
     * Reads the first row that the content URI resolves to. With a null cursor or no rows, the map
     * is returned empty; otherwise it gets a thumbnail made from this row's id. The cursor is
     * always closed in finally, even when a column lookup throws partway through the fill.
     */
    protected Map<String, Object> getAudioFilePathFromUri(Context context, Uri uri) {
        Map<String, Object> mediaMetadata = new HashMap<>();
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_ADDED,
                    MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.WIDTH, MediaStore.Audio.Media.HEIGHT,
                    MediaStore.Audio.Media.ARTIST};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a column missing from the result, and getInt
                    // on -1 throws, which ends the fill early.
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    mediaMetadata.put("path", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                    Bitmap bitmap = getVideoThumbnail2(context, id);
                    String thumbName = createFileName() + ".jpg";
                    String savevideobitmappath = saveBitmap(context, bitmap, getFilePath(), thumbName);
                    // The saved thumbnail is recorded so that deleteAllThumb removes it later.
                    thumbPaths.put(savevideobitmappath, thumbName);
                    mediaMetadata.put("thumb", savevideobitmappath);
                    // The MediaStore duration is in milliseconds and becomes whole seconds, so
                    // 65000 becomes 65.
                    mediaMetadata.put("duration", BigInteger.valueOf((cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)))).intValue() / 1000);
                    // Both title and filename come from the display name column.
                    mediaMetadata.put("title", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                    mediaMetadata.put("date", cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)));
                    mediaMetadata.put("filename", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                    mediaMetadata.put("filesize", cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                    mediaMetadata.put("width", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.WIDTH)));
                    mediaMetadata.put("height", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.HEIGHT)));
                    mediaMetadata.put("artist", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mediaMetadata;
    }

    /**
     * Works like the audio lookup but on video columns. The title here is the bucket (folder)
     * display name and the date is the date-taken column read as an int. An empty map comes back
     * when no row matches.
     */
    protected Map<String, Object> getVideoFilePathFromUri(Context context, Uri uri) {
        Map<String, Object> mediaMetadata = new HashMap<>();
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT,
                    MediaStore.Video.Media.ARTIST};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    mediaMetadata.put("path", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                    Bitmap bitmap = getVideoThumbnail2(context, id);
                    String thumbName = createFileName() + ".jpg";
                    // A null MediaStore thumbnail makes saveBitmap return "", which is stored as
                    // the thumb value and as an empty registry key that deleteAllThumb skips.
                    String savevideobitmappath = saveBitmap(context, bitmap, getFilePath(), thumbName);
                    thumbPaths.put(savevideobitmappath, thumbName);
                    mediaMetadata.put("thumb", savevideobitmappath);
                    mediaMetadata.put("duration", BigInteger.valueOf((cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)))).intValue() / 1000);
                    mediaMetadata.put("title", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
                    mediaMetadata.put("date", cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)));
                    mediaMetadata.put("filename", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                    mediaMetadata.put("filesize", cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                    mediaMetadata.put("width", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)));
                    mediaMetadata.put("height", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)));
                    mediaMetadata.put("artist", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mediaMetadata;
    }

    /**
     * Describes an image row without generating anything. The image's own file path serves as the
     * thumb, and because it is not put in thumbPaths, deleteAllThumb never deletes the original.
     * Duration is fixed at 0 and artist at an empty string.
     */
    protected Map<String, Object> getImageFilePathFromUri(Context context, Uri uri) {
        Map<String, Object> mediaMetadata = new HashMap<>();
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    mediaMetadata.put("path", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                    // The thumb value is copied from the path just stored, so a null data column
                    // gives a null thumb as well.
                    mediaMetadata.put("thumb", mediaMetadata.get("path"));
                    mediaMetadata.put("duration", 0);
                    mediaMetadata.put("title", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)));
                    mediaMetadata.put("date", cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)));
                    mediaMetadata.put("filename", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
                    mediaMetadata.put("filesize", cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                    mediaMetadata.put("width", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)));
                    mediaMetadata.put("height", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)));
                    mediaMetadata.put("artist", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released on both the normal and the exception
            // paths.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return mediaMetadata;
    }
}
