// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) PictureSelectionModel: the options the code chains
// before forResult, which starts PictureSelectorActivity with them. Options that only concern the original's own
// gallery and preview screens (span count, zoom animation, click sound, crop frame looks...) are accepted and have
// no effect: the device's picker shows the media here.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.intent = new Intent(selector.getActivity(), PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.CAMERA, camera);
    }

    private PictureSelectionModel put(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    private PictureSelectionModel put(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    /** How the original's gallery loads thumbnails; the device's picker loads its own. */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return put("theme", themeStyleId);
    }

    public PictureSelectionModel themeBgColor(int color) {
        return put("themeBgColor", color);
    }

    public PictureSelectionModel maxSelectNum(int n) {
        return put(PictureSelectorActivity.MAX, n);
    }

    public PictureSelectionModel minSelectNum(int n) {
        return put(PictureSelectorActivity.MIN, n);
    }

    /** Upper reference count once more than 9 are allowed (-1: none); the picker keeps maxSelectNum. */
    public PictureSelectionModel maxExceed9EverySelectNum(int n) {
        return put("maxExceed9EverySelectNum", n);
    }

    public PictureSelectionModel imageSpanCount(int n) {
        return put("imageSpanCount", n);
    }

    public PictureSelectionModel formActivityResultType(int type) {
        return put(PictureSelectorActivity.FORM_RESULT_TYPE, type);
    }

    public PictureSelectionModel groupKey(int groupKey) {
        return put(PictureSelectorActivity.GROUP_KEY, groupKey);
    }

    /** PictureConfig.SINGLE or PictureConfig.MULTIPLE */
    public PictureSelectionModel selectionMode(int mode) {
        return put(PictureSelectorActivity.MODE, mode);
    }

    public PictureSelectionModel previewImage(boolean b) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean b) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean b) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean b) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean b) {
        return this;
    }

    /** Suffix of the photo the camera takes, e.g. PictureMimeType.PNG. */
    public PictureSelectionModel imageFormat(String suffix) {
        intent.putExtra(PictureSelectorActivity.SUFFIX, suffix);
        return this;
    }

    public PictureSelectionModel enableCrop(boolean b) {
        return put(PictureSelectorActivity.CROP, b);
    }

    public PictureSelectionModel compress(boolean b) {
        return put(PictureSelectorActivity.COMPRESS, b);
    }

    public PictureSelectionModel synOrAsy(boolean b) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        put(PictureSelectorActivity.RATIO_X, x);
        return put(PictureSelectorActivity.RATIO_Y, y);
    }

    public PictureSelectionModel hideBottomControls(boolean b) {
        return this;
    }

    public PictureSelectionModel isGif(boolean b) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) {
        return put(PictureSelectorActivity.FREE_CROP, b);
    }

    public PictureSelectionModel circleDimmedLayer(boolean b) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean b) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean b) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean b) {
        return this;
    }

    /** Media already held by the caller: they count against maxSelectNum. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        // Only the count is passed on here, so these items are not shown as already selected, as
        // they are in the library's gallery.
        return put(PictureSelectorActivity.SELECTED, selected == null ? 0 : selected.size());
    }

    public PictureSelectionModel checkNumMode(boolean b) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean b) {
        return this;
    }

    /** Pictures smaller than kb are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        return put(PictureSelectorActivity.MIN_COMPRESS_KB, kb);
    }

    public PictureSelectionModel isDragFrame(boolean b) {
        return this;
    }

    /**
     * Ignored here, as is scaleEnabled below: uCrop starts with its default gestures, while the
     * library hands both settings to its crop screen.
     */
    public PictureSelectionModel rotateEnabled(boolean b) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean b) {
        return this;
    }

    /** 0 low, 1 high, for recording. */
    public PictureSelectionModel videoQuality(int quality) {
        return put(PictureSelectorActivity.VIDEO_QUALITY, quality);
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return put(PictureSelectorActivity.RECORD_SECONDS, seconds);
    }

    public void forResult(int requestCode) {
        forResult(requestCode, null);
    }

    /** Starts the picker; the picked media come back to onActivityResult(requestCode, RESULT_OK, data). */
    public void forResult(int requestCode, String requestTag) {
        intent.putExtra(PictureSelectorActivity.REQUEST_TAG, requestTag);
        if (selector.getFragment() != null) {
            selector.getFragment().startActivityForResult(intent, requestCode);
        } else {
            selector.getActivity().startActivityForResult(intent, requestCode);
        }
    }
}
