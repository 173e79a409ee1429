/*
 * Mirrors the activity's fragment back stack as a horizontal row of titles, rebuilt in full
 * whenever the stack changes. setActivity has to be called before anything is shown. It takes the
 * support FragmentManager, registers the change listener and draws the current stack. Tapping an
 * earlier crumb pops the stack back to it, which fires the listener and redraws the row.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bread crumbs of an activity's fragment back stack: one title a back stack entry (its
 * bread crumb title); tapping a crumb goes back to that entry.
 */
public class CrumbView extends HorizontalScrollView {
    private final LinearLayout mContainer;
    private FragmentManager mFragmentManager;

    public CrumbView(Context context) {
        this(context, null);
    }

    public CrumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(mContainer);
    }

    public void setActivity(FragmentActivity activity) {
        mFragmentManager = activity.getSupportFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                updateCrumbs();
            }
        });
        updateCrumbs();
    }

    private void updateCrumbs() {
        mContainer.removeAllViews();
        int count = mFragmentManager.getBackStackEntryCount();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final FragmentManager.BackStackEntry entry = mFragmentManager.getBackStackEntryAt(i);
            TextView crumb = new TextView(getContext());
            CharSequence title = entry.getBreadCrumbTitle();
            // Every crumb except the last gets a " >" separator, and a null title there becomes
            // empty text first. Example with entries A, B, C: "A >", "B >", "C".
            crumb.setText(i < count - 1 ? (title == null ? "" : title) + " >" : title);
            crumb.setPadding(padding, padding, 0, padding);
            // Only the last crumb, the current entry, is marked selected, so selector-based styles
            // can set it apart.
            crumb.setSelected(i == count - 1);
            if (i < count - 1) {
                crumb.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With flags 0, the entries above this one are popped and this entry stays
                        // on top. Tapping A in the example leaves only A.
                        mFragmentManager.popBackStack(entry.getId(), 0);
                    }
                });
            }
            mContainer.addView(crumb);
        }
        // Scrolling is posted so it runs after the new crumbs are laid out. Run at once, it would
        // use the old content width.
        post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_RIGHT);
            }
        });
    }
}
