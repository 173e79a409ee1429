package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Base of the attendance popups: subclasses inflate their layout into contentContainer; the popup
 * shows over a dimmed screen at the given gravity and closes on the back key or dismiss().
 */
public class BasePopupView {
    protected Context context;
    protected final ViewGroup contentContainer;
    private final Dialog dialog;

    public BasePopupView(Context context, int gravity) {
        this.context = context;
        contentContainer = new FrameLayout(context);
        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
        Window window = dialog.getWindow();
        // When getWindow returns null the popup still shows, with the default background, gravity
        // and size.
        if (window != null) {
            // A transparent window background lets the subclass layout draw its own shape.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
