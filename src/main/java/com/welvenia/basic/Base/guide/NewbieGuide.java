/*
 * Builds first-use guides and lays their pages over the whole window, one at a time. show checks a
 * per-label count in private preferences and stops once the guide has been shown showCounts times;
 * otherwise it raises the count and puts up page 0. Tapping a dismiss view, or anywhere on the
 * page if that is allowed, removes that page and puts up the next, until there are none left.
 */
package com.welvenia.basic.Base.guide;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvenia.basic.Base.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * First-use guide: its pages are laid over the screen one after another; a guide (by its label)
 * is shown at most showCounts times, counted in the preferences.
 */
public class NewbieGuide {
    /**
     * Name of the preferences file that holds one show count per label.
     */
    private static final String PREFS = "newbie_guide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";
        private int showCounts = 1;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            if (activity == null || pages.isEmpty()) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            // The label is the preference key, so guides that share a label share one count.
            int shown = prefs.getInt(label, 0);
            // With the default showCounts of 1: a stored count of 0 shows the guide and stores 1;
            // the next call sees 1 >= 1 and returns.
            if (shown >= showCounts) {
                return;
            }
            // The count goes up before anything is drawn, so a show counts even if the user leaves
            // before finishing the pages.
            prefs.edit().putInt(label, shown + 1).apply();
            showPage((ViewGroup) activity.getWindow().getDecorView(), 0);
        }

        /**
         * Each call shows a single page; clicking moves on by calling this again with index + 1,
         * and the chain ends when the index passes the last page.
         */
        private void showPage(final ViewGroup decor, final int index) {
            if (index >= pages.size()) {
                return;
            }
            GuidePage page = pages.get(index);
            // A new full-size layer for each page, so removing it takes away exactly that page.
            final FrameLayout layer = new FrameLayout(activity);
            LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, true);
            View.OnClickListener next = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current layer is removed before the next one is added, so only one page
                    // is on screen at a time.
                    decor.removeView(layer);
                    showPage(decor, index + 1);
                }
            };
            if (page.isEverywhereCancelable()) {
                layer.setOnClickListener(next);
            } else {
                // A clickable layer with no listener still consumes taps, so the screen underneath
                // cannot be touched while the page is up.
                layer.setClickable(true);
            }
            for (int id : page.getClickToDismissIds()) {
                View view = layer.findViewById(id);
                // Ids that are not in the page layout are skipped.
                if (view != null) {
                    view.setOnClickListener(next);
                }
            }
            // Added to the decor view on top of everything, so the page covers the whole window,
            // system bar areas included.
            decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
