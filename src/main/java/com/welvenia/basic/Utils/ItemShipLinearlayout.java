/*
 * Builds one row in code: a horizontal LinearLayout holding a single TextView whose text
 * setText_item sets.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the organisation choice (专业, 年级, 班级 ...): a tappable line showing its name.
 */
public class ItemShipLinearlayout extends LinearLayout {
    private TextView textItem;

    public ItemShipLinearlayout(Context context) {
        this(context, null);
    }

    public ItemShipLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp is converted to pixels for the screen's density and used as padding on all four
        // sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        textItem = new TextView(context);
        textItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 makes the text take all the row's width left after padding.
        addView(textItem, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setText_item(String text) {
        textItem.setText(text);
    }
}
