// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.FixedIndicatorView): a row of tab views sharing the
// width equally; the tab of the current page is marked selected (View.setSelected), a click on a tab selects it.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * This stub draws no scroll bar under the selected tab, while the library's indicator can slide
 * one along as the page moves.
 */
public class FixedIndicatorView extends LinearLayout {
    private int currentItem;
    private OnTabClickListener tabClickListener;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    void setTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    void setTabs(View[] tabs) {
        removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(position);
                    }
                }
            });
            addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentItem(Math.min(currentItem, Math.max(tabs.length - 1, 0)));
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
