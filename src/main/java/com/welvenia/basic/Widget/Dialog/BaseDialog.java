/*
 * A dialog that registers itself as its own platform show and dismiss listener. It fans each event
 * out to lists of typed listeners, which receive this dialog. The default theme is R.style.dialog.
 */
package com.welvenia.basic.Widget.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;

import com.welvenia.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog built by MyDialogFragment.Builder. Show and dismiss listeners receive the dialog itself.
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    /** Window animations a builder can pick with setAnimStyle. */
    public static final class AnimStyle {
        /** Leave the theme's animation. */
        public static final int DEFAULT = 0;
        /** Slide in from / out to the bottom. */
        public static final int BOTTOM = R.style.popwindow_anim_frombottom;
        /** Scale and fade, as an iOS alert. */
        public static final int IOS = android.R.style.Animation_Dialog;
        /** Fade, as a toast. */
        public static final int TOAST = android.R.style.Animation_Toast;
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.dialog);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The dialog listens to itself, and the lists below hold the callers' listeners.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnShowListener(OnShowListener listener) {
        // Null and already registered listeners are ignored, so each is called at most once per
        // event.
        if (listener != null && !showListeners.contains(listener)) {
            showListeners.add(listener);
        }
    }

    public void addOnDismissListener(OnDismissListener listener) {
        if (listener != null && !dismissListeners.contains(listener)) {
            dismissListeners.add(listener);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Iterates over a copy, so a listener that registers another during the callback does not
        // break the loop. The new listener first hears the next show.
        for (OnShowListener l : new ArrayList<>(showListeners)) {
            l.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener l : new ArrayList<>(dismissListeners)) {
            l.onDismiss(this);
        }
    }
}
