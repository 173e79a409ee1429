package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

/**
 * Body of the calendar: the week bar over the month pager, whose pages are month cards. The cards
 * turn the pager through mMonthView and report which row of the month holds the selected day.
 */
public class CalendarLayout extends LinearLayout {

    /** Month pager: page 0 is January of the delegate's minimum year. */
    final ViewPager mMonthView;
    /** Row (1-based) of the month grid that holds the selected day. */
    private int mSelectWeek = 1;

    CalendarLayout(Context context, WeekBar weekBar) {
        super(context);
        setOrientation(VERTICAL);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthView = new ViewPager(context);
        // The pager needs an id to save and restore its page with the view state.
        mMonthView.setId(generateViewId());
        // Height 0 with weight 1: the pager fills the height left under the week bar.
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** position: index of the selected cell in the 6x7 month grid. */
    void setSelectPosition(int position) {
        // Cells 0..6 form row 1; cell 15 gives 15 / 7 + 1 = 3.
        mSelectWeek = position / 7 + 1;
    }

    /**
     * week is stored as given, without a range check.
     */
    void setSelectWeek(int week) {
        mSelectWeek = week;
    }
}
