package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Base of the pop-up panels that rise from the bottom of the screen: subclasses inflate their
 * layout into contentContainer; show and dismiss open and close the panel.
 */
public class BasePopView {
    protected Context context;
    protected ViewGroup contentContainer;
    private Dialog dialog;

    public BasePopView(Context context) {
        this.context = context;
        // Subclasses add their own layout to this container. It is the dialog's whole content.
        contentContainer = new FrameLayout(context);
        dialog = new Dialog(context);
        // Must come before setContentView. Android rejects window features that are requested
        // after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
    }

    public void show() {
        dialog.show();
        // The window is full width, as tall as its content and pinned to the bottom edge. This is
        // applied again on every show.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Searches only inside contentContainer. Returns null if the id is not in the inflated layout.
     */
    public <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
