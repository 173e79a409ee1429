// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) config PictureMimeType: media kinds and MIME texts.
package com.luck.picture.lib.config;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public final class PictureMimeType {
    public static final String PNG = ".png";
    public static final String JPEG = ".jpg";
    public static final String MP4 = ".mp4";

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    private static String fromExtension(String path, String kind, String fallback) {
        String ext = path == null ? "" : MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_'));
        String type = TextUtils.isEmpty(ext) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (type == null && !TextUtils.isEmpty(ext)) {
            type = kind + "/" + ext.toLowerCase();
        }
        return type != null && type.startsWith(kind + "/") ? type : fallback;
    }

    public static String createImageType(String path) {
        return fromExtension(path, "image", "image/jpeg");
    }

    public static String createVideoType(Context context, String path) {
        return fromExtension(path, "video", "video/mp4");
    }

    public static String createAudioType(Context context, String path) {
        return fromExtension(path, "audio", "audio/mpeg");
    }

    public static boolean isGif(String pictureType) {
        return pictureType != null && (pictureType.equals("image/gif") || pictureType.equals("image/GIF"));
    }

    /** 1 image, 2 video, 3 audio, from a MIME text. */
    public static int isPictureType(String pictureType) {
        if (pictureType == null) {
            return ofImage();
        }
        if (pictureType.startsWith("video")) {
            return ofVideo();
        }
        if (pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }

    /** Duration in ms of a local video/audio file, 0 when it cannot be read. */
    public static long getLocalVideoDuration(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            String d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
    }
}
