/*
 * Base week-card view that inflates the layout from getLayoutId() and tracks day entities or
 * semesters plus a selected index. setup(CalendarEntity) builds days through Util by
 * mCalendarModel, passes them to onCreateCard, then copies the delegate's schemes onto matching
 * dates. Call setup(CustomCalendarViewDelegate) first, since setup(CalendarEntity) and
 * performClickCalendar dereference mDelegate.
 */
package com.welvenia.basic.Widget.timeLine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

public abstract class AbsWeekCardLayout extends RelativeLayout implements ICalendarCardView {

    private List<CalendarEntity> mItems;
    private List<AbsSemesterBean> semester;
    private int mYear, mMonth;
    /**
     * -1 means nothing selected; the guards below never store a failed indexOf result.
     */
    int mCurrentItem = -1;
    boolean isPrePage;

    protected CustomCalendarViewDelegate mDelegate;
    int mCalendarModel;

    public AbsWeekCardLayout(Context context) {
        this(context, null);
    }

    public AbsWeekCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root but not attaching gives the view layout params from this
        // RelativeLayout before addView adds it.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(view);
    }

    @Override
    public void setup(CustomCalendarViewDelegate delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public void setCurrentDate(int year, int month) {
        this.mYear = year;
        this.mMonth = month;
    }

    @Override
    public void setCalendarModel(int model) {
        this.mCalendarModel = model;
    }

    @Override
    public void setSelectedCalendar(CalendarEntity entity) {
        if (mItems == null) return;

        // indexOf relies on CalendarEntity.equals, so any entity with the same year, month and day
        // matches.
        int preIndex = mItems.indexOf(entity);
        if (mCurrentItem != preIndex && preIndex != -1) {
            mCurrentItem = preIndex;
            selectedPosition(mCurrentItem);
        }
    }

    @Override
    public void setSelectedSemester(AbsSemesterBean semesterBean) {
        if (semester == null) return;

        int preIndex = semester.indexOf(semesterBean);
        // Shares mCurrentItem with day selection, so selecting a semester at index 2 and then a
        // day at index 2 skips the second selectedPosition call.
        if (mCurrentItem != preIndex && preIndex != -1) {
            mCurrentItem = preIndex;
            selectedPosition(mCurrentItem);
        }
    }

    @Override
    public void setPrePage(boolean prePage) {
        isPrePage = prePage;
    }

    @Override
    public void setup(CalendarEntity calendar) {
        // Model 0 builds week-view cells, model 1 builds weeks; any other model keeps the previous
        // mItems.
        if (mCalendarModel == 0) {
            mItems = Util.initCalendarForWeekView(calendar, this.mDelegate, 2);
        } else if (mCalendarModel == 1) {
            mItems = Util.initWeeks(calendar, this.mDelegate, 2);
        } else if (mCalendarModel == 2) {

        } else {

        }
        onCreateCard(mItems);

        // Copies each scheme onto the day with the same date and calls onUpdateCard once per
        // match.
        if (mDelegate.schemeCalendarEntityList != null) {
            for (CalendarEntity calendarEntity : mItems) {
                for (CalendarEntity daoEntity : mDelegate.schemeCalendarEntityList) {
                    if (daoEntity.equals(calendarEntity)) {
                        calendarEntity.setScheme(daoEntity.getScheme());
                        onUpdateCard();
                    }
                }
            }
        }

        invalidate();
    }


    @Override
    public void performClickCalendar(CalendarEntity calendar, boolean isClick) {
        if (mItems == null || mDelegate.mInnerListener == null || mItems.size() == 0) {
            return;
        }
        int preWeekIndex = Util.getWeekFormCalendar(calendar);

        // When today's date is on this page, selection goes to today's week index instead of the
        // clicked one.
        if (mItems.contains(mDelegate.getCurrentDay())) {
            mCurrentItem = Util.getWeekFormCalendar(mDelegate.getCurrentDay());
        } else {
            mCurrentItem = preWeekIndex;
        }

        invalidate();
    }



    private int getEdgeIndex(boolean start) {
        int i = 0;
        for (; i < mItems.size(); i++) {
            CalendarEntity entity = mItems.get(i);
            if (start && entity.getYear() == mDelegate.getMinYear()) {
                return i;
            }

            if (!start && entity.getYear() == mDelegate.getMaxYear() + 1) {
                return i - 1;
            }
        }

        return start ? 6 : 0;
    }

    protected final int getId(String name) {
        // Looks up an id resource by name in the app package; getIdentifier returns 0 when none
        // exists.
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    public void setup(List<CalendarEntity> items) {
        this.mItems = items;
    }

    @Override
    public void setSemesters(List<AbsSemesterBean> semester) {
        this.semester = semester;
        onCreateSemesterCard(semester);
    }

    @Override
    public int getSelectedIndex(CalendarEntity entity) {
        return 0;
    }

    @Override
    public void onUpdateCard() {

    }

    @Override
    public void setCurrentItem(int position) {

    }
}
