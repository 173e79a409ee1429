// Stand-in for PictureSelector 2.2 (com.luck.picture.lib) PictureSelector: opens the picker/camera, shows
// pictures (Glide) and plays video/audio (VideoView) full screen, and reads the picked media back out of
// onActivityResult's Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;
    /**
     * Kept, but nothing here reads it; the library applies it to its preview screen.
     */
    private int themeStyle;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    /** Picks from the device's storage; mimeType is PictureMimeType.ofImage()/ofVideo()/ofAudio()/ofAll(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** Takes a photo or records a video with the device's camera app. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    /** Shows the picture at position of medias full screen. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        // Only this one picture is shown, in a dialog that a tap closes, while the library's
        // external preview lets the user swipe through the whole list starting at position.
        LocalMedia media = medias.get(position);
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(activity).load(path).into(image);
        show(image);
    }

    /** Plays a local or remote video full screen. */
    public void externalPictureVideo(String path) {
        play(path);
    }

    /** Plays a local or remote audio file (with the playback controls). */
    public void externalPictureAudio(String path) {
        play(path);
    }

    private void play(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        final VideoView video = new VideoView(activity);
        MediaController controller = new MediaController(activity);
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setVideoURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(activity, "无法播放", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        show(video).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                video.stopPlayback();
            }
        });
        video.start();
    }

    private Dialog show(View content) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
        return dialog;
    }

    /** The media picked by the picker, empty when there is none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable list = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (list instanceof List) {
                result.addAll((List<LocalMedia>) list);
            }
        }
        return result;
    }

    /** Puts the picked media into an Intent the way obtainMultipleResult reads it. */
    public static Intent putIntentResult(List<LocalMedia> selectList) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(selectList));
    }
}
