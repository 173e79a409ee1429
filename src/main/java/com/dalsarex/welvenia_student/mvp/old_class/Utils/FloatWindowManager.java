/*
 * Keeps at most one overlay button in a static field; show adds it through the window manager and
 * hide removes it. show returns early if the button already exists, or if overlay permission is
 * missing on API level M and later. The tap handler gets the current player from
 * FloatActionController and switches between pause and continue, swapping the icon to match. hide
 * has to run before show can add a fresh button, because a non-null field blocks it.
 */
package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IMusicPlay;
import com.dalsarex.welvenia_student.mvp.main.receiver.FloatActionController;

/**
 * The floating play button of the background music player: show puts it over the screen (when
 * the user allowed overlays), hide takes it away; a tap pauses or continues the player.
 */
public class FloatWindowManager {
    /**
     * Non-null exactly while the button is attached, and it also guards against adding the button
     * twice.
     */
    private static ImageView sFloatView;

    public static void show() {
        // Uses the application context, so the overlay is not tied to any single activity.
        Context context = MyApp.getInstance().getApplicationContext();
        if (sFloatView != null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))) {
            return;
        }
        // From API level O an overlay window must use TYPE_APPLICATION_OVERLAY; earlier versions
        // use TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input going to the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pins the button to the right edge, centred vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        sFloatView = new ImageView(context);
        // Starts with the pause icon, the same icon set after continuing playback.
        sFloatView.setImageResource(android.R.drawable.ic_media_pause);
        sFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMusicPlay player = FloatActionController.getInstance().getCallLittleMonk();
                // With no player or no MediaPlayer the tap does nothing and the icon stays as it
                // is.
                MediaPlayer mediaPlayer = player == null ? null : player.getMediaPlayer();
                if (mediaPlayer == null) {
                    return;
                }
                // The icon is chosen from the player's state at tap time, not from the icon
                // currently shown.
                if (mediaPlayer.isPlaying()) {
                    player.pausedPlay();
                    sFloatView.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    player.continuePlay();
                    sFloatView.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        });
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(sFloatView, params);
    }

    public static void hide() {
        // Uses the view's own context to reach the window manager it was added to in show;
        // clearing the field afterwards lets the next show add a new button.
        if (sFloatView != null) {
            ((WindowManager) sFloatView.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(sFloatView);
            sFloatView = null;
        }
    }
}
