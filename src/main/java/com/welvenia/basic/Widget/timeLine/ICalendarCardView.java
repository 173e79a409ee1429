/*
 * Contract for a calendar card view: it builds cards from day or semester lists and receives the
 * shared CustomCalendarViewDelegate. It also tracks selected, current and previous indices and
 * handles page and click actions.
 */
package com.welvenia.basic.Widget.timeLine;

import java.util.List;

public interface ICalendarCardView {
    void onCreateCard(List<CalendarEntity> items);

    void onCreateSemesterCard(List<AbsSemesterBean> items);

    int getLayoutId();

    int getSelectedIndex(CalendarEntity calendar);

    void onUpdateCard();

    void performClickCalendar(CalendarEntity calendar, boolean isClick);

    /**
     * The overloads of setup take a single date, a list of days, or the shared delegate.
     */
    void setup(CalendarEntity calendar);

    void setup(List<CalendarEntity> days);

    void setup(CustomCalendarViewDelegate delegate);

    void setSelectedCalendar(CalendarEntity calendar);
    void setSelectedSemester(AbsSemesterBean absSemesterBean);

    /**
     * Receives the current index together with the selected index.
     */
    void setCurrentDate(int current,int selectedIndex);

    void resetBeforeSelected(int beforeSelectedIndex);

    void setCalendarModel(int calendarModel);

    void selectedPosition(int selectedIndex);

    void setCurrentItem(int selectedIndex);

    void setPrePage(boolean isPreClick);

    void setSemesters(List<AbsSemesterBean> mSemester);
}
