package com.welvenia.teach.android.teachmanage.mvp.RepairApply.util;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the repair screens.
 */
public class RepairUtil {

    /** The picture addresses (fn) of the uploaded files, skipping empty ones. */
    public static List<String> filterImgUrl(List<Filebean> imgs) {
        // Always returns a non-null list. A null input gives an empty list, and null entries or
        // entries with an empty fn are dropped, so the result can be shorter than the input.
        List<String> urls = new ArrayList<>();
        if (imgs == null) {
            return urls;
        }
        for (Filebean img : imgs) {
            if (img != null && !TextUtils.isEmpty(img.getFn())) {
                urls.add(img.getFn());
            }
        }
        return urls;
    }

    /**
     * While the soft keyboard covers part of the root view, scrolls the scroll view so that the
     * focused input stays visible above the keyboard.
     */
    public static void scrollViewTreeObserver(final Activity activity, final View root, final NestedScrollView scrollView) {
        // The check runs on every layout pass of the root's tree, so opening, resizing or closing
        // the keyboard each trigger it again.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                // The keyboard counts as shown only when the hidden strip below the visible frame
                // is more than a quarter of the root height. For a 2000 px root, a bottom of 1400
                // hides 600 (> 500) and scrolls, while a bottom of 1600 hides 400 (≤ 500) and
                // returns.
                if (screenHeight - visible.bottom <= screenHeight / 4) {
                    return; // no keyboard
                }
                View focus = activity == null ? null : activity.getCurrentFocus();
                if (focus == null) {
                    return;
                }
                int[] location = new int[2];
                focus.getLocationInWindow(location);
                // Distance in window coordinates from the focused view's bottom edge down past the
                // visible bottom. A view at y 1300 with height 150 and a visible bottom of 1400
                // gives 50, so it scrolls by 50 px. Zero or less means the view is already
                // visible.
                int overlap = location[1] + focus.getHeight() - visible.bottom;
                if (overlap > 0) {
                    scrollView.smoothScrollBy(0, overlap);
                }
            }
        });
    }
}
