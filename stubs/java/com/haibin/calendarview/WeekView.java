// Stand-in for CalendarView (com.haibin.calendarview.WeekView): a page of one week; subclasses draw the selected
// mark, the scheme mark and the text of each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** @return whether the scheme mark is drawn too on the selected day */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null || items.isEmpty()) {
            return;
        }
        prepare();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = prepareScheme(day);
            boolean selected = isSelected(day);
            boolean drawScheme = hasScheme;
            if (selected) {
                drawScheme = onDrawSelected(canvas, day, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, selected);
        }
    }
}
