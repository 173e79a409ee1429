/*
 * Declares what a calendar card view must support: setting the shown year, month and page,
 * selecting or clicking a CalendarEntity, attaching a CalendarLayout and a delegate, and building
 * or refreshing its cards from a list of entities.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.CalendarEntity;

import java.util.List;

public interface ICalendarCardView {

         // 设置当前的年和月
         void setCurrentDate(int year, int month);
 
         // 设置当前显示的View
         void setCurrentItem(int index);
 
         void setSelectedCalendar(CalendarEntity calendar);
 
         void performClickCalendar(CalendarEntity calendar, boolean isClick);
 
         void setCalendarLayout(CalendarLayout calendarLayout);
 
         int getSelectedIndex(CalendarEntity calendar);
 
         void resetBeforeSelected(int oldSelectedIndex);
 
         /**
          * Overloaded setup: this one takes the shared CustomCalendarViewDelegate, the next a
          * single CalendarEntity.
          */
         void setup(CustomCalendarViewDelegate delegate);
 
         void setup(CalendarEntity current);
 
         void onCreateCard(List<CalendarEntity> items);
 
         int getLayoutId();
 
         void onUpdateCard();
 
}
