/*
 * A horizontally paged calendar strip whose pages, chosen by an integer model, show a single week
 * (0), groups of five weeks (1), five months (2), three years (3) or three semesters (any other
 * value). setup takes the shared CustomCalendarViewDelegate, prebuilds the month, year and
 * semester pages from its year range and semester list, and only then installs the adapter, so the
 * delegate must be filled in first. The adapter builds each page by reflection from a class name
 * the delegate supplies and tags it with its position, and the scroll and selection methods find a
 * live page again through that tag. The selected date and checked semester live on the delegate,
 * and pages read them when they are created.
 */
package com.welvenia.basic.Widget.timeLine;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.StringUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class WeekViewPager extends ViewPager {
    private CustomCalendarViewDelegate mDelegate;
    /**
     * Page counts for the year, month and semester models, computed once in setup and returned by
     * the adapter's getCount.
     */
    private int mYearCountPage;
    private int mMonthCountPage;
    private int mSemesterCountPage;
    /**
     * One inner list per page, in page order; a page's index here is its pager position.
     */
    List<List<CalendarEntity>> mMonthsData;
    List<List<CalendarEntity>> mYearsData;
    List<List<AbsSemesterBean>> mSemesterData;
    /**
     * 0 week, 1 five-week groups, 2 months, 3 years, anything else semesters; only read, never
     * changed here except through setCalendarModel.
     */
    int mCalendarModel ;
    /**
     * Last instantiated or selected position, used to tell a new page whether it lies before or
     * after the one the user came from.
     */
    int beforePosition = 0;
    WeekViewPagerAdapter mWeekViewPagerAdapter;

    public WeekViewPager(Context context) {
        this(context, null);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CustomCalendarViewDelegate delegate) {
        // The delegate must be set before the page builders below, since they all read its year
        // range, current day and semesters.
        this.mDelegate = delegate;
        mMonthsData=new ArrayList<>();
        mYearsData=new ArrayList<>();
        mSemesterData=new ArrayList<>();
        // five months per page, rounded up
        mMonthCountPage= ((mDelegate.getMaxYear()-mDelegate.getMinYear()+1)*12+4)/5;
        mYearCountPage= Util.getYearCountPage(mDelegate.getMaxYear()-mDelegate.getMinYear()+1);
        setMonths();
        setYears();
        initSemester();
        // Runs last so the adapter's first getCount and instantiateItem see the finished page
        // lists.
        init();
    }
    private void initSemester() {
        // With no semesters, mSemesterData stays empty and mSemesterCountPage stays 0, so the
        // semester model shows no pages.
        if(mDelegate.mSemester==null||mDelegate.mSemester.isEmpty()){
            return;
        }
        List<AbsSemesterBean> list=new ArrayList<>();
        for(int i=0;i<mDelegate.mSemester.size();i++){
            list.add(mDelegate.mSemester.get(i));
            if(list.size()==3||i==mDelegate.mSemester.size()-1){
                List<AbsSemesterBean> newList = StringUtils.deepCopyList(list);
                // The stored page is the list returned by deepCopyList, not the working list,
                // which is cleared right after and reused for the next page.
                mSemesterData.add(newList);

                list.clear();
            }
        }
        // Ceiling of size/3: 7 semesters give 7/3 = 2 plus 1, so 3 pages holding 3, 3 and 1.
        mSemesterCountPage=mDelegate.mSemester.size()%3==0?mDelegate.mSemester.size()/3:mDelegate.mSemester.size()/3+1;
    }

    private void setYears() {
        List<CalendarEntity>list=new ArrayList<>();
        for (int i = mDelegate.getMinYear(); i <=mDelegate.getMaxYear(); i++) {
            CalendarEntity calendarEntity=new CalendarEntity();
            calendarEntity.setYear(i);
            // Month and day are fixed to 1 so getPositionByYearBean can find this entity after
            // getPosition normalises the lookup key the same way.
            calendarEntity.setMonth(1);
            calendarEntity.setDay(1);
            calendarEntity.setContentValue(i);
            calendarEntity.setUnit(getContext().getString(R.string.pickerview_year));
            if (i==mDelegate.getCurrentDay().getYear()){
                calendarEntity.setCheckedYear(true);
            }
            list.add(calendarEntity);
            // Groups of three years; the last group is closed early at the max year, so 2020 to
            // 2024 gives pages of 3 and 2.
            if (list.size()==3||i==mDelegate.getMaxYear()){
                List<CalendarEntity> newList = StringUtils.deepCopyList(list);
                mYearsData.add(newList);

                list.clear();
            }
        }
    }

    private void setMonths() {
        List<CalendarEntity>list=new ArrayList<>();
        for (int i = mDelegate.getMinYear(); i <=mDelegate.getMaxYear(); i++) {
            for (int f = 1; f <=12 ; f++) {
                CalendarEntity calendarEntity=new CalendarEntity();
                calendarEntity.setYear(i);
                calendarEntity.setMonth(f);
                calendarEntity.setDay(1);
                calendarEntity.setContentValue(f);
                if (f==mDelegate.getCurrentDay().getMonth()&&i==mDelegate.getCurrentDay().getYear()){
                    calendarEntity.setCurrentMonth(true);
                }
                calendarEntity.setUnit(getContext().getString(R.string.pickerview_month));
                list.add(calendarEntity);
                // Groups run across year boundaries: for 2020 to 2021 the third page holds Nov and
                // Dec 2020 plus Jan to Mar 2021, and the final page is closed at December of the
                // max year.
                if (list.size()==5||f==12&&i==mDelegate.getMaxYear()){
                    List<CalendarEntity> newList = StringUtils.deepCopyList(list);
                    mMonthsData.add(newList);

                    list.clear();
                }

            }

        }
    }

    private void init() {
        mWeekViewPagerAdapter=new WeekViewPagerAdapter();
        setAdapter(mWeekViewPagerAdapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A hidden pager ignores page changes so it does not push clicks into the
                // delegate's selection.
                if (getVisibility()==GONE){
                    return;
                }
                beforePosition=position;

                // Pages are found through the tag set in instantiateItem; an off-screen page not
                // yet built gives null and is skipped.
                ICalendarCardView weekView = (ICalendarCardView) findViewWithTag(position);
                if (weekView == null) {
                    return;
                }
                weekView.performClickCalendar(mDelegate.mSelectedCalendarEntity, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void scrollToCalendar(int year, int month, int day) {
        CalendarEntity calendar = new CalendarEntity();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Flags the entity when it equals the delegate's current day, so pages can mark today.
        calendar.setCurrentDay(calendar.equals(mDelegate.getCurrentDay()));
        mDelegate.mSelectedCalendarEntity = calendar;
        updateSelected(calendar);
    }

    void scrollToCurrent() {
        int position = getPosition(mDelegate.getCurrentDay());
        // setCurrentItem builds the target page first, which is why the tag lookup below can find
        // it.
        setCurrentItem(position);
        // This cast assumes the page view is a week card (AbsWeekCardLayout) and would throw for
        // another ICalendarCardView class.
        AbsWeekCardLayout weekView = (AbsWeekCardLayout)findViewWithTag(position);
        if (weekView != null) {
            weekView.performClickCalendar(mDelegate.getCurrentDay(), false);
            weekView.setSelectedCalendar(mDelegate.getCurrentDay());
            weekView.invalidate();
        }

    }

    /**
     * Maps an entity to the page holding it. Week models use the week number counted from minYear:
     * week 12 gives 11 in model 0 and 11/5 = 2 in model 1. In the month and year models the passed
     * entity is itself changed (day, and for years month, set to 1) so it equals the stored page
     * entries.
     */
    private int getPosition(CalendarEntity mSelectCalendar){
        int position=0;
        if (mCalendarModel==0){
            position= Util.getWeekFromCalendarBetweenYearAndYear(mSelectCalendar, mDelegate.getMinYear())-1;

        }else if (mCalendarModel==1){
            position= (Util.getWeekFromCalendarBetweenYearAndYear(mSelectCalendar, mDelegate.getMinYear())-1)/5;

        }else if (mCalendarModel==2){
            mSelectCalendar.setDay(1);
            position=getPositionByMonthBean(mSelectCalendar);
        }else if (mCalendarModel==3){
            mSelectCalendar.setMonth(1);
            mSelectCalendar.setDay(1);
            position=getPositionByYearBean(mSelectCalendar);
        }else{
            position=getPositionByAbsSemester(mDelegate.mCheckedSemester);
        }
        return position;
    }

    /**
     * Looks the bean up with equals, replaces the delegate's checked semester with the stored
     * instance when found, and falls back to page 0 when no page holds it.
     */
    private int getPositionByAbsSemester(AbsSemesterBean bean) {
        int position=0;
        for (int i = 0; i <mSemesterData.size() ; i++) {
            List<AbsSemesterBean> list = mSemesterData.get(i);
            int index=list.indexOf(bean);
            if (index!=-1){
                position=i;
                mDelegate.mCheckedSemester=list.get(index);
                break;
            }

        }
        return position;
    }

    /**
     * indexOf relies on CalendarEntity.equals; a year outside minYear..maxYear matches nothing and
     * yields page 0.
     */
    private int getPositionByYearBean(CalendarEntity mSelectCalendar) {
        int position=0;
        for (int i = 0; i <mYearsData.size() ; i++) {
            List<CalendarEntity> list = mYearsData.get(i);
            int index=list.indexOf(mSelectCalendar);
            if (index!=-1){
                position=i;
                break;
            }

        }
        return position;
    }

    private int getPositionByMonthBean(CalendarEntity mSelectCalendar) {
        int position = 0;
        for (int i = 0; i < mMonthsData.size(); i++) {
            List<CalendarEntity> list = mMonthsData.get(i);
            int index = list.indexOf(mSelectCalendar);
            if (index != -1) {
                position = i;
                break;
            }
        }
        return position;
    }



    /**
     * 更新界面
     */
    void updateSelected(CalendarEntity calendar) {
        // In the month and year models this changes the caller's entity to day 1, which is the
        // object scrollToCalendar has just stored as the selected entity.
        int position=getPosition(calendar);
        setCurrentItem(position);
        View view = findViewWithTag(position);
        // A null view means the page is not built yet; instantiateItem will later apply the
        // delegate's selected entity to it.
        if (view != null) {
            if (view instanceof ICalendarCardView){
                ICalendarCardView calendarCardView= (ICalendarCardView) view;
                calendarCardView.setSelectedCalendar(calendar);
            }
            view.invalidate();
        }
    }

    private void updateSelectedSemester(AbsSemesterBean bean) {

        // Returns 0 when the bean is on no page, so an unknown semester shows the first semester
        // page.
        int position=getPositionByAbsSemester(bean);
        setCurrentItem(position);
        View view = findViewWithTag(position);
        if (view != null) {
            if (view instanceof ICalendarCardView){
                ICalendarCardView calendarCardView= (ICalendarCardView) view;
                // Receives the bean as passed in, not the stored instance getPositionByAbsSemester
                // may have put on the delegate.
                calendarCardView.setSelectedSemester(bean);
            }
            view.invalidate();
        }
    }


    /**
     * 更新标记
     */
    void updateScheme() {
        for (int i = 0; i < getChildCount(); i++) {
            // Every attached child is cast, so every page built by the adapter has to implement
            // ICalendarCardView.
            ICalendarCardView cardView = (ICalendarCardView) getChildAt(i);
            cardView.onUpdateCard();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager's height comes only from the delegate's item height; the parent's height spec
        // is discarded.
        int CardHeigh=MeasureSpec.makeMeasureSpec(mDelegate.getCalendarItemHeight(),MeasureSpec.EXACTLY);
        heightMeasureSpec = CardHeigh + 10;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
    private class WeekViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Counts follow the same model numbering as getPosition, so the positions it returns
            // fall within these ranges.
            if (mCalendarModel==0){
                return Util.getWeekCountBetweenYearAndYear(mDelegate.getMinYear(), mDelegate.getMaxYear());
            }else if (mCalendarModel==1){
                return Util.getWeekCountBetweenYearAndYear(mDelegate.getMinYear(), mDelegate.getMaxYear())/5;
            }else if(mCalendarModel==2){
                return mMonthCountPage;
            }else if(mCalendarModel==3){
                return mYearCountPage;
            }else {
                return mSemesterCountPage;
            }

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so the key and the view are
            // the same object.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            CalendarEntity weekCalendar=new CalendarEntity();
            List<CalendarEntity> pageData=new ArrayList<>();
            List<AbsSemesterBean> absSemesterData=null;
            if (mCalendarModel==0){
                // Week numbers are 1-based while pager positions start at 0, hence position + 1.
                weekCalendar = Util.getFirstCalendarFromWeekCount(mDelegate.getMinYear(), position + 1);
            }else if (mCalendarModel==1){
                weekCalendar = Util.getFirstWeek(mDelegate.getMinYear(), position + 1);
            }else if (mCalendarModel==2){
                pageData=mMonthsData.get(position);
            }else if (mCalendarModel==3){
                pageData=mYearsData.get(position);
                weekCalendar=null;
            }else {
                absSemesterData=mSemesterData.get(position);
                weekCalendar=null;
            }
            final View view;
            String className = mDelegate.getWeekViewClass();
            // With no class name configured, or a class that lacks a public constructor taking a
            // Context, no page is added and null is returned.
            if (TextUtils.isEmpty(className)) {
                return null;
            }
            try {
                Class<?> viewClass = Class.forName(className);
                Constructor<?> constructor = viewClass.getConstructor(Context.class);
                view = (View) constructor.newInstance(getContext());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            view.setTag(position);
            if (view instanceof ICalendarCardView) {
                ICalendarCardView weekCardView = (ICalendarCardView) view;
                // true when this page is at or after the last recorded position, false when it
                // comes before it.
                weekCardView.setPrePage(position<beforePosition?false:true);
                weekCardView.setCalendarModel(mCalendarModel);
                // The delegate is handed over before page data so the card can read its settings
                // when the data arrives.
                weekCardView.setup(mDelegate);
                if(mCalendarModel==4){
                    weekCardView.setSemesters(absSemesterData);

                }else {
                    // Month and year pages get pageData with weekCalendar as set above; in the
                    // week models pageData is an empty list.
                    weekCardView.setSelectedCalendar(mDelegate.mSelectedCalendarEntity);
                    weekCardView.setup(pageData);
                    weekCardView.setup(weekCalendar);
                }
            }
            container.addView(view);
            // Records the newest page so the next page built can compare its position against it.
            beforePosition=position;
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Only stores the model; pages and counts change when the adapter next queries them, for
     * example after onRefresh.
     */
    public void setCalendarModel(int calendarModel) {
        mCalendarModel = calendarModel;
    }

    public void scrollToSemester(AbsSemesterBean bean) {
        // Stored on the delegate so newly built pages and getPosition in the semester model see
        // the same checked semester.
        mDelegate.mCheckedSemester=bean;
        updateSelectedSemester(mDelegate.mCheckedSemester);
    }

    public void onRefresh() {
        // setup must have run first, because the adapter only exists after init.
        mWeekViewPagerAdapter.notifyDataSetChanged();
    }
}
