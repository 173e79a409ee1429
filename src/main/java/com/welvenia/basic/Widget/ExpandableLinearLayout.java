/*
 * Keeps a list of item views in a vertical layout and shows only the first defaultItemCount until
 * a bottom bar is tapped. refresh applies the current state after every change. It sets each
 * item's visibility and shows, hides or creates the bar, whose label switches between expandText
 * and hideText. The bar stays the last child, and removeAllViews resets items, bar and state
 * together.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of item views that shows the first few (defaultItemCount, 2 unless set in XML)
 * and a bottom bar to expand or fold the rest. Items are added with addItem and cleared with
 * removeView() or removeAllViews().
 */
public class ExpandableLinearLayout extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final List<View> items = new ArrayList<>();
    private final int defaultItemCount;
    private String expandText = "查看更多";
    private String hideText = "收起";
    private boolean expanded = false;
    private TextView bottomView;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        defaultItemCount = attrs == null ? 2 : attrs.getAttributeIntValue(APP_NS, "defaultItemCount", 2);
        if (attrs != null) {
            // Labels given as resource references are read back as text starting with @. Those are
            // skipped, and the built-in labels stay.
            String e = attrs.getAttributeValue(APP_NS, "expandText");
            String h = attrs.getAttributeValue(APP_NS, "hideText");
            if (e != null && !e.startsWith("@")) expandText = e;
            if (h != null && !h.startsWith("@")) hideText = h;
        }
    }

    public void addItem(View view) {
        items.add(view);
        if (bottomView != null) {
            // The bar is taken out before the item is added and refresh puts it back, so it stays
            // below every item.
            super.removeView(bottomView);
        }
        addView(view);
        refresh();
    }

    /** Removes every item and the bottom bar. */
    public void removeView() {
        removeAllViews();
    }

    @Override
    public void removeAllViews() {
        items.clear();
        super.removeAllViews();
        // super.removeAllViews detached the bar, so it is dropped and rebuilt by the next refresh.
        // The layout also starts folded again.
        bottomView = null;
        expanded = false;
    }

    public void toggle() {
        expanded = !expanded;
        refresh();
    }

    public void setExpandText(String expandText) {
        this.expandText = expandText;
        refresh();
    }

    public void setHideText(String hideText) {
        this.hideText = hideText;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            // Example with a count of 2 and 5 items: folded, items 0 and 1 are visible and 2 to 4
            // are gone. Expanded, all five show.
            items.get(i).setVisibility(expanded || i < defaultItemCount ? VISIBLE : GONE);
        }
        // With no more items than the count there is nothing to fold, so any bar is hidden.
        if (items.size() <= defaultItemCount) {
            if (bottomView != null) {
                bottomView.setVisibility(GONE);
            }
            return;
        }
        if (bottomView == null) {
            bottomView = new TextView(getContext());
            bottomView.setGravity(Gravity.CENTER);
            bottomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            bottomView.setTextColor(0xFF999999);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            bottomView.setPadding(pad, pad, pad, pad);
            bottomView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
        }
        // The bar is added only when it is detached, as after addItem, so it is not added twice.
        if (bottomView.getParent() == null) {
            addView(bottomView);
        }
        bottomView.setVisibility(VISIBLE);
        bottomView.setText(expanded ? hideText : expandText);
    }
}
