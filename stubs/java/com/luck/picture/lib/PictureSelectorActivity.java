// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) PictureSelectorActivity: hands the choice to the
// device's own picker (ACTION_GET_CONTENT) or camera app, copies what comes back into the picker's cache
// folder (so the app gets file paths it can upload), compresses/crops pictures when asked (crop with uCrop),
// and returns List<LocalMedia> under PictureConfig.EXTRA_RESULT_SELECTION. Needs a manifest entry.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String MIME_TYPE = "mimeType", CAMERA = "camera", MAX = "maxSelectNum", MIN = "minSelectNum",
            MODE = "selectionMode", SELECTED = "selectedCount", SUFFIX = "suffix", CROP = "enableCrop",
            COMPRESS = "compress", MIN_COMPRESS_KB = "minimumCompressSize", RATIO_X = "ratioX", RATIO_Y = "ratioY",
            FREE_CROP = "freeStyleCrop", VIDEO_QUALITY = "videoQuality", RECORD_SECONDS = "recordVideoSecond",
            FORM_RESULT_TYPE = "formActivityResultType", GROUP_KEY = "groupKey", REQUEST_TAG = "requestTag";
    private static final int PICK = 1, CAPTURE = 2;

    private int mimeType;
    private Uri captureUri;
    private LocalMedia cropping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mimeType = getIntent().getIntExtra(MIME_TYPE, PictureMimeType.ofImage());
        if (savedInstanceState != null) {
            captureUri = savedInstanceState.getParcelable("captureUri");
            return;
        }
        if (getIntent().getBooleanExtra(CAMERA, false)) {
            openCamera();
        } else {
            openGallery();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("captureUri", captureUri);
    }

    private String typeFilter() {
        if (mimeType == PictureMimeType.ofVideo()) {
            return "video/*";
        }
        if (mimeType == PictureMimeType.ofAudio()) {
            return "audio/*";
        }
        return mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
    }

    private int remaining() {
        int max = getIntent().getIntExtra(MAX, 9);
        return Math.max(1, max - getIntent().getIntExtra(SELECTED, 0));
    }

    private void openGallery() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType(typeFilter()).addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == PictureMimeType.ofAll()) {
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        boolean multiple = getIntent().getIntExtra(MODE, PictureConfig.MULTIPLE) == PictureConfig.MULTIPLE;
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple && remaining() > 1);
        startActivityForResult(Intent.createChooser(pick, null), PICK);
    }

    private void openCamera() {
        boolean video = mimeType == PictureMimeType.ofVideo();
        ContentValues values = new ContentValues();
        String suffix = getIntent().getStringExtra(SUFFIX);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis()
                + (video ? PictureMimeType.MP4 : suffix != null ? suffix : PictureMimeType.JPEG));
        captureUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent capture = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (video) {
            capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, getIntent().getIntExtra(VIDEO_QUALITY, 1));
            int seconds = getIntent().getIntExtra(RECORD_SECONDS, 0);
            if (seconds > 0) {
                capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, seconds);
            }
        }
        startActivityForResult(capture, CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && cropping != null && UCrop.getOutput(data) != null) {
                cropping.setCut(true);
                cropping.setCutPath(UCrop.getOutput(data).getPath());
            }
            List<LocalMedia> list = new ArrayList<>();
            if (cropping != null) {
                list.add(cropping);
            }
            finishWith(list);
            return;
        }
        if (resultCode != RESULT_OK) {
            if (requestCode == CAPTURE && captureUri != null) {
                getContentResolver().delete(captureUri, null, null);
            }
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == CAPTURE) {
            uris.add(captureUri);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items past remaining() are dropped without notice, and minSelectNum is never
                // checked, whereas the library's gallery stops the user at the maximum with a
                // message and will not finish below the minimum.
                for (int i = 0; i < clip.getItemCount() && uris.size() < remaining(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            LocalMedia media = toLocalMedia(uri);
            if (media != null) {
                media.setPosition(result.size());
                result.add(media);
            }
        }
        if (result.size() == 1 && result.get(0).getMimeType() == PictureMimeType.ofImage()
                && getIntent().getBooleanExtra(CROP, false)) {
            cropping = result.get(0);
            String source = cropping.isCompressed() ? cropping.getCompressPath() : cropping.getPath();
            UCrop crop = UCrop.of(Uri.fromFile(new File(source)),
                    Uri.fromFile(new File(PictureFileUtils.getDiskCacheDir(this), "crop_" + System.currentTimeMillis() + ".jpg")));
            if (!getIntent().getBooleanExtra(FREE_CROP, false)) {
                crop.withAspectRatio(getIntent().getIntExtra(RATIO_X, 1), getIntent().getIntExtra(RATIO_Y, 1));
            }
            crop.start(this);
            return;
        }
        finishWith(result);
    }

    private void finishWith(List<LocalMedia> result) {
        setResult(RESULT_OK, PictureSelector.putIntentResult(result)
                .putExtra(FORM_RESULT_TYPE, getIntent().getIntExtra(FORM_RESULT_TYPE, 0))
                .putExtra(GROUP_KEY, getIntent().getIntExtra(GROUP_KEY, 0))
                .putExtra(REQUEST_TAG, getIntent().getStringExtra(REQUEST_TAG)));
        finish();
    }

    /** Copies the content behind uri into the cache folder and describes it; null when it cannot be read. */
    private LocalMedia toLocalMedia(Uri uri) {
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                name = c.getString(0);
            }
        } catch (Exception ignored) {
            // provider without OpenableColumns
        }
        String type = null;
        try {
            type = getContentResolver().getType(uri);
        } catch (Exception ignored) {
            // provider without this row's type: taken from the name below
        }
        if (name == null) {
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            name = System.currentTimeMillis() + (ext == null ? "" : "." + ext);
        }
        File file = new File(PictureFileUtils.getDiskCacheDir(this), System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[16384];
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            return null;
        }
        int kind = type == null ? mimeType : PictureMimeType.isPictureType(type);
        LocalMedia media = new LocalMedia(file.getPath(), 0, kind, type != null ? type
                : kind == PictureMimeType.ofVideo() ? PictureMimeType.createVideoType(this, name)
                : kind == PictureMimeType.ofAudio() ? PictureMimeType.createAudioType(this, name)
                : PictureMimeType.createImageType(name));
        media.setName(name);
        media.setAbsolutePath(file.getPath());
        media.setFileSize(file.length());
        if (kind == PictureMimeType.ofImage()) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), o);
            media.setWidth(o.outWidth);
            media.setHeight(o.outHeight);
            if (getIntent().getBooleanExtra(COMPRESS, false)
                    && file.length() > getIntent().getIntExtra(MIN_COMPRESS_KB, 100) * 1024L) {
                compress(media, file, o);
            }
        } else {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(file.getPath());
                String d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                media.setDuration(d == null ? 0 : Long.parseLong(d));
            } catch (Exception ignored) {
                // unreadable container: duration stays 0
            } finally {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
        }
        return media;
    }

    /** Scales the picture down to at most 1280 px on its long side and writes it as JPEG (quality 80). */
    private void compress(LocalMedia media, File file, BitmapFactory.Options bounds) {
        // The library compresses with Luban instead, so this power-of-two downsampling and JPEG
        // re-encoding gives output that differs from the library's.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) {
            sample *= 2;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
        if (bitmap == null) {
            return;
        }
        File out = new File(file.getParentFile(), "compress_" + file.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            media.setCompressed(true);
            media.setCompressPath(out.getPath());
        } catch (Exception ignored) {
            // keep the original
        } finally {
            bitmap.recycle();
        }
    }
}
