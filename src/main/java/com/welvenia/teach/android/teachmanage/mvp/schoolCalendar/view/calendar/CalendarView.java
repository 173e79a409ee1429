package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvenia.basic.Widget.timeLine.CalendarEntity;

import java.util.List;

/**
 * Month calendar: a week bar over pages of month cards (the layout's month_view class,
 * GoGoMonthCardLayout when none is named), one page a month from January of min_year to December
 * of max_year, or only up to this month when setAllowScrollMaxCurrentDate(true). It opens on this
 * month with today selected. A tap on a day selects it; a tap on a neighbouring month's day turns
 * the page and selects that day; a page reached otherwise selects today if it holds it, else its
 * first day. Page turns are reported to the OnMonthChangeListener (and a new year to the
 * OnYearChangeListener), selections to the OnDateSelectedListener. Days given to setSchemeDate
 * carry their colour and dots on the cards.
 */
public class CalendarView extends FrameLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(CalendarEntity calendar);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** How the cards tell the view which day they selected. */
    interface OnInnerDateSelectedListener {
        void onDateSelected(CalendarEntity calendar);

        void onWeekSelected(CalendarEntity calendar);
    }

    private final CustomCalendarViewDelegate mDelegate;
    private final CalendarLayout mCalendarLayout;
    private final ViewPager mMonthPager;
    private final PagerAdapter mAdapter;
    /** The live month cards by page. */
    private final SparseArray<ICalendarCardView> mCards = new SparseArray<>();
    private boolean mAllowScrollMaxCurrentDate;
    private int mShownYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new CustomCalendarViewDelegate(context, attrs);
        // A week bar class named in the layout must extend WeekBar, or this cast throws.
        WeekBar weekBar = (WeekBar) newView(context, mDelegate.getWeekBarClass(), WeekBar.class);
        weekBar.setup(mDelegate);
        weekBar.setTextColor(mDelegate.getWeekTextColor());
        mCalendarLayout = new CalendarLayout(context, weekBar);
        addView(mCalendarLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMonthPager = mCalendarLayout.mMonthView;
        // Today is selected before any listener exists, so the report posted by
        // setOnDateSelectedListener always has a day.
        mDelegate.mSelectedCalendarEntity = mDelegate.createCurrentDate();
        mDelegate.mInnerListener = new OnInnerDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarEntity calendar) {
                mDelegate.mSelectedCalendarEntity = calendar;
                // A day of the shown month is already marked by the card that was tapped.
                if (!calendar.isCurrentMonth()) {
                    // A neighbouring month's day: its card has already turned the pager, so the
                    // day is marked on the page now shown.
                    ICalendarCardView card = mCards.get(mMonthPager.getCurrentItem());
                    // card is null while that page is not instantiated, and index is -1 when the
                    // card does not show the day; either way nothing is marked.
                    int index = card == null ? -1 : card.getSelectedIndex(calendar);
                    if (index >= 0) {
                        card.setCurrentItem(index);
                    }
                }
            }

            @Override
            public void onWeekSelected(CalendarEntity calendar) {
                mDelegate.mSelectedCalendarEntity = calendar;
            }
        };
        mAdapter = new MonthAdapter();
        mMonthPager.setAdapter(mAdapter);
        // Clamped so that a today outside the min..max years opens the first or last page. March
        // of min year + 1 opens page 1 * 12 + 3 - 1 = 14.
        int current = Math.max(0, Math.min(getMonthCount() - 1, getPosition(mDelegate.getCurrentDay())));
        // Seeded with the opening year, so only a later turn into another year reaches the year
        // listener.
        mShownYear = getYear(current);
        mMonthPager.setCurrentItem(current, false);
        // Added after the opening setCurrentItem, so the opening month is not reported to the
        // month or year listeners.
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDelegate.mDateSelectedListener = listener;
        if (listener != null) {
            // The day selected when the calendar opens is reported once the caller is set up.
            post(new Runnable() {
                @Override
                public void run() {
                    // Read at run time: the listener may have been cleared, or the day replaced,
                    // since the post.
                    if (mDelegate.mDateSelectedListener != null && mDelegate.mSelectedCalendarEntity != null) {
                        mDelegate.mDateSelectedListener.onDateSelected(mDelegate.mSelectedCalendarEntity);
                    }
                }
            });
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    /** true: the pages end at this month. */
    public void setAllowScrollMaxCurrentDate(boolean allow) {
        mAllowScrollMaxCurrentDate = allow;
        // getCount reads the flag, so the pager must be told the count changed.
        mAdapter.notifyDataSetChanged();
    }

    /** Month (1..12) of today. */
    public int getCurMonth() {
        return mDelegate.getCurrentDay().getMonth();
    }

    public void scrollToPre() {
        int current = mMonthPager.getCurrentItem();
        // Stops at page 0; there is no wrap-around.
        if (current > 0) {
            mMonthPager.setCurrentItem(current - 1, true);
        }
    }

    public void scrollToNext() {
        int current = mMonthPager.getCurrentItem();
        // Stops at the last page, which is this month when the pages end at it.
        if (current + 1 < mAdapter.getCount()) {
            mMonthPager.setCurrentItem(current + 1, true);
        }
    }

    /** Marks these days (their colour, colour dots and scheme text) on the cards. */
    public void setSchemeDate(List<CalendarEntity> schemeDates) {
        mDelegate.schemeCalendarEntityList = schemeDates;
        // Only live cards repaint here; cards made later are set up with the same delegate that
        // holds the list.
        for (int i = 0; i < mCards.size(); i++) {
            mCards.valueAt(i).onUpdateCard();
        }
    }

    private void onMonthShown(final int position) {
        final int year = getYear(position);
        final int month = getMonth(position);
        if (mDelegate.mMonthChangeListener != null) {
            mDelegate.mMonthChangeListener.onMonthChange(year, month);
        }
        // The year listener fires only on a change of year, such as December to January.
        if (year != mShownYear) {
            mShownYear = year;
            if (mDelegate.mYearChangeListener != null) {
                mDelegate.mYearChangeListener.onYearChange(year);
            }
        }
        // Run after the tap that may have turned the page, which selects its own day.
        mMonthPager.post(new Runnable() {
            @Override
            public void run() {
                CalendarEntity selected = mDelegate.mSelectedCalendarEntity;
                // Skip if the pager has moved on again, or if a day of this month is already
                // selected, such as the one just tapped.
                if (mMonthPager.getCurrentItem() != position
                        || selected != null && selected.getYear() == year && selected.getMonth() == month) {
                    return;
                }
                CalendarEntity today = mDelegate.getCurrentDay();
                // Today when this page is its month, else day 1.
                selectDay(position, today.getYear() == year && today.getMonth() == month
                        ? mDelegate.createCurrentDate() : newDay(year, month, 1));
            }
        });
    }

    private void selectDay(int position, CalendarEntity day) {
        mDelegate.mSelectedCalendarEntity = day;
        ICalendarCardView card = mCards.get(position);
        int index = card == null ? -1 : card.getSelectedIndex(day);
        if (index >= 0) {
            // Marks the cell and keeps the layout's selected row in step; skipped when the card is
            // absent or lacks the day.
            card.setCurrentItem(index);
            mCalendarLayout.setSelectPosition(index);
        }
        // Reported even when no cell could be marked.
        if (mDelegate.mDateSelectedListener != null) {
            mDelegate.mDateSelectedListener.onDateSelected(day);
        }
    }

    private static CalendarEntity newDay(int year, int month, int day) {
        CalendarEntity entity = new CalendarEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        entity.setCurrentMonth(true);
        return entity;
    }

    private int getMonthCount() {
        // Whole years only: min and max years two apart give (2 + 1) * 12 = 36 pages.
        return (mDelegate.getMaxYear() - mDelegate.getMinYear() + 1) * 12;
    }

    private int getPosition(CalendarEntity day) {
        // Page of a day's month. Not clamped, so a year outside the range gives a negative or too
        // large page.
        return (day.getYear() - mDelegate.getMinYear()) * 12 + day.getMonth() - 1;
    }

    private int getYear(int position) {
        // Inverse of getPosition: page 14 is min year + 1, and getMonth gives 14 % 12 + 1 = 3.
        return mDelegate.getMinYear() + position / 12;
    }

    private static int getMonth(int position) {
        return position % 12 + 1;
    }

    /** A view of the class the layout names, or of fallback when it names none. */
    private static View newView(Context context, String className, Class<? extends View> fallback) {
        try {
            // A null or empty name takes the fallback class.
            Class<?> type = TextUtils.isEmpty(className) ? fallback : Class.forName(className);
            // The class needs a public constructor taking only a Context.
            return (View) type.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            // Any failure, such as an unknown class, a missing constructor or a class that is not
            // a View, stops construction here.
            throw new IllegalStateException("Cannot create the calendar view " + className, e);
        }
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int count = getMonthCount();
            // With the flag set, the last page is this month: today on page 14 gives 15 pages. The
            // count is never under 1 nor over the full count.
            return mAllowScrollMaxCurrentDate ? Math.max(1, Math.min(count, getPosition(mDelegate.getCurrentDay()) + 1)) : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's object is its card view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = newView(container.getContext(), mDelegate.getCalendarCardViewClass(), GoGoMonthCardLayout.class);
            ICalendarCardView card = (ICalendarCardView) view;
            card.setup(mDelegate);
            card.setCalendarLayout(mCalendarLayout);
            card.setCurrentDate(getYear(position), getMonth(position));
            // mCards holds only the pages the pager keeps alive; destroyItem removes them.
            mCards.put(position, card);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            mCards.remove(position);
            container.removeView((View) object);
        }
    }
}
