/*
 * Builds its row in code: a weighted key label that takes the spare width, then the minus button,
 * the value label and the plus button in one horizontal line. A click steps rightValue by
 * operateNumber only when the result stays inside [minRange, maxRange]; otherwise the value is
 * unchanged and the row just redraws. Range and step setters only store their values, so after
 * changing them call build or setRightValue to clamp and redraw.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row with a key on the left and a "- value +" stepper on the right. The value moves by
 * the operate number and stays within [min, max]; with the exceed-icon state on, a button that
 * would leave the range is dimmed.
 */
public class AddReduceView extends LinearLayout implements View.OnClickListener {
    private final TextView tvKey;
    private final TextView tvReduce;
    private final TextView tvValue;
    private final TextView tvAdd;
    private float minRange = 0;
    private float maxRange = Float.MAX_VALUE;
    private float operateNumber = 1;
    private float rightValue;
    private boolean countExceedIconState;

    public AddReduceView(Context context) {
        this(context, null);
    }

    public AddReduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvKey = new TextView(context);
        // Width 0 with weight 1 lets the key take whatever width the stepper leaves.
        addView(tvKey, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvReduce = button(context, "-");
        tvValue = new TextView(context);
        tvValue.setGravity(Gravity.CENTER);
        // A minimum of 48dp in pixels keeps the value column from resizing as the number of digits
        // changes.
        tvValue.setMinWidth((int) (48 * getResources().getDisplayMetrics().density));
        addView(tvValue);
        tvAdd = button(context, "+");
    }

    /**
     * Adds the view to the row as soon as it is made, so the order of calls fixes the on-screen
     * order; each button is a 32dp square sharing this click listener.
     */
    private TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(tv, new LayoutParams(size, size));
        tv.setOnClickListener(this);
        return tv;
    }

    public void setLeftKey(String key) {
        tvKey.setText(key);
    }

    public void setCountExceedIconState(boolean state) {
        countExceedIconState = state;
    }

    public void setMinRange(float min) {
        minRange = min;
    }

    public void setMaxRange(float max) {
        maxRange = max;
    }

    public void setOperateNumber(float number) {
        operateNumber = number;
    }

    public void setRightValue(float value) {
        // Clamps into the range, e.g. min 0 and max 10 turn 12 into 10 and -3 into 0. The range
        // has to be set first for the clamp to use it.
        rightValue = Math.max(minRange, Math.min(maxRange, value));
        refresh();
    }

    public float getRightValue() {
        return rightValue;
    }

    /** Applies the settings: the value is brought into range and shown. */
    public void build() {
        setRightValue(rightValue);
    }

    @Override
    public void onClick(View v) {
        if (v == tvAdd && rightValue + operateNumber <= maxRange) {
            rightValue += operateNumber;
        } else if (v == tvReduce && rightValue - operateNumber >= minRange) {
            rightValue -= operateNumber;
        }
        refresh();
    }

    private void refresh() {
        // Whole numbers show without a decimal point, e.g. 3.0 shows as 3 while 2.5 stays 2.5.
        tvValue.setText(rightValue == (long) rightValue ? String.valueOf((long) rightValue) : String.valueOf(rightValue));
        // With the state off, the alphas are left as they were, so turning it off later does not
        // restore buttons that were dimmed.
        if (countExceedIconState) {
            tvAdd.setAlpha(rightValue + operateNumber <= maxRange ? 1f : 0.3f);
            tvReduce.setAlpha(rightValue - operateNumber >= minRange ? 1f : 0.3f);
        }
    }
}
