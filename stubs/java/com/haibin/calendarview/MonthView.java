// Stand-in for CalendarView (com.haibin.calendarview.MonthView): a page of one month in weeks of seven days;
// subclasses draw the selected mark, the scheme mark and the text of each day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** @return whether the scheme mark is drawn too on the selected day */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    /** Called before each day is drawn, with its cell's top left corner. */
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null || items.isEmpty()) {
            return;
        }
        prepare();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = prepareScheme(day);
            boolean selected = isSelected(day);
            boolean drawScheme = hasScheme;
            if (selected) {
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }
}
