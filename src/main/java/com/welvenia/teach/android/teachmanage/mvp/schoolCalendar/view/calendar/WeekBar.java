/*
 * Week header row: the constructor inflates the default layout, setup applies the delegate's
 * background colour, and setTextColor recolours each child.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.Util;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;

/**
 * 星期栏，子view必须都是TextView
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        // Inflates only for an exact WeekBar, so subclasses supply their own children.
        if (WeekBar.class.getName().equals(getClass().getName())) {
            LayoutInflater.from(context).inflate(R.layout.teach_cv_custom_week_bar, this, true);
        }
    }

    void setup(CustomCalendarViewDelegate delegate) {
        setBackgroundColor(delegate.getWeekBackground());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 40dp in pixels, and the width keeps the parent's spec.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Util.dipToPx(getContext(), 40), View.MeasureSpec.EXACTLY));
    }

    void setTextColor(int color) {
        // Every child is cast to TextView, so another child type throws ClassCastException.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(color);
        }
    }
}
