/*
 * Builds a horizontal row of two text buttons in code and keeps one int state that decides which
 * button is drawn highlighted. A tap reaches the click handler made in button, which changes the
 * state through setButtonState and then tells the listener. Calling setButtonState directly
 * changes only the state and the colours.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-button switch of a statistics block: totals (STATE_TOTAL) or percentages (STATE_PER).
 * A tap on the other button changes the state and tells the listener.
 */
public class SwitchStateView extends LinearLayout {
    public static final int STATE_TOTAL = 1;
    public static final int STATE_PER = 2;

    public interface OnButtonSwitchChangeListner {
        void onSwitchChange(int state);
    }

    private final TextView tvTotal;
    private final TextView tvPer;
    /**
     * Starts at STATE_TOTAL, which the constructor also applies to the colours.
     */
    private int state = STATE_TOTAL;
    private OnButtonSwitchChangeListner listener;

    public SwitchStateView(Context context) {
        this(context, null);
    }

    public SwitchStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvTotal = button(context, "总数", STATE_TOTAL);
        tvPer = button(context, "百分比", STATE_PER);
        setButtonState(STATE_TOTAL);
    }

    private TextView button(Context context, String text, final int buttonState) {
        TextView tv = new TextView(context);
        tv.setText(text);
        // 6 dp in pixels: at density 2.0 pad is 12, which gives 24 px at the sides and 12 px above
        // and below.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(2 * pad, pad, 2 * pad, pad);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the button that is already chosen does nothing, so the listener hears
                // only real changes.
                if (state != buttonState) {
                    setButtonState(buttonState);
                    if (listener != null) {
                        listener.onSwitchChange(buttonState);
                    }
                }
            }
        });
        // Buttons are added in call order, so the totals button comes before the percentage
        // button.
        addView(tv);
        return tv;
    }

    /** Shows the given state as chosen, without telling the listener. */
    public void setButtonState(int state) {
        // Any value other than the two constants leaves both buttons gray.
        this.state = state;
        tvTotal.setTextColor(state == STATE_TOTAL ? Color.parseColor("#002FA7") : Color.GRAY);
        tvPer.setTextColor(state == STATE_PER ? Color.parseColor("#002FA7") : Color.GRAY);
    }

    public void setOnButtonSwitchChangeListner(OnButtonSwitchChangeListner listener) {
        this.listener = listener;
    }
}
