/*
 * Fills a six-week, seven-day month grid with CalendarEntity data and keeps each cell's look in
 * step with scheme colors and the selection. The constructor looks up 42 day cells, 6 week-number
 * labels and two content dots per cell by generated id names, and gives each cell one shared click
 * listener that carries its grid index. onCreateCard must run first: it stores the entity list
 * that onUpdateCard and setCurrentItem index into, and fills mPositionMap from timeCode to grid
 * index so onUpdateCard can place entries from the delegate's schemeCalendarEntityList.
 * setCurrentItem restores the previously selected cell before marking the new one, and only then
 * lets the base class record the new index.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月日历卡片实现类
 */
public class GoGoMonthCardLayout extends AbsMonthCardLayout {

    private static final String TAG = "GoGoMonthCardLayout";

    /**
     * Parallel lists indexed by grid position 0..41 in row-major order, i.e. week * 7 + column;
     * the week-number list holds six entries, one per row.
     */
    protected List<TextView> mTvDayList=new ArrayList<>(42);
    protected List<TextView> mTvWeekNumberList = new ArrayList<>(42);
    protected List<CircleRelativeLayout> mRlDayList= new ArrayList<>(42);
    protected List<CircleTextView> mTvContentList= new ArrayList<>(42);
    protected List<CircleTextView> mTvTwoContentList= new ArrayList<>(42);


    /**
     * Maps an entity's timeCode to its grid position so scheme entries can find their cell; the
     * value is an Integer, read back through toString and parseInt.
     */
    protected Map<Object,Object> mPositionMap = new HashMap<>(42);

    /**
     * Entities of the current card in the same order as the grid lists; set by onCreateCard.
     */
    List<CalendarEntity> mCurrentCalendarEntityList;

    public GoGoMonthCardLayout(Context context) {
        super(context);
        mPositionMap.clear();
        mTvDayList.clear();
        mTvContentList.clear();
        mTvTwoContentList.clear();
        mTvWeekNumberList.clear();
        mRlDayList.clear();
        int weekNumberIndex=0;
        int dayIndex=0;
        // Id names join a prefix with the row and column digits, so week 2, column 3 resolves
        // tvCalendarDay23 and gets day index 17.
        for (int week = 0; week < 6; week++) {//画行
            TextView tvWeekNumber = (TextView) findViewById(getId("tvWeekNumber" + week));
            tvWeekNumber.setOnClickListener(new CardViewClickWeekNumberListener(weekNumberIndex++));
            mTvWeekNumberList.add(tvWeekNumber);
            for (int column = 0; column < 7; column++) {//画列
                int rIdDay = getId("tvCalendarDay" + week + column);//获取控件ID
                int rIdContent = getId("tvContent" + week + column);//获取控件ID
                int rIdTContent = getId("tv_two_Content" + week + column);//获取控件ID
                int rIdRDay = getId("rlCalendarDay" + week + column);//获取控件ID
                // One listener per cell, shared by the day layout and both content dots, so a tap
                // on any of them reports the same index.
                CardViewClickListener mCalendarCardViewClickListener = new CardViewClickListener(dayIndex++);
                TextView tvDay = (TextView) findViewById(rIdDay);
                mTvDayList.add(tvDay);
                CircleTextView tvContent = (CircleTextView) findViewById(rIdContent);
                // Content dots start hidden; onUpdateCard shows them only for days that carry
                // color dots.
                tvContent.setVisibility(GONE);
                tvContent.setOnClickListener(mCalendarCardViewClickListener);
                mTvContentList.add(tvContent);
                CircleTextView tv_two_Content = (CircleTextView) findViewById(rIdTContent);
                tv_two_Content.setVisibility(GONE);
                tv_two_Content.setOnClickListener(mCalendarCardViewClickListener);
                mTvTwoContentList.add(tv_two_Content);
                CircleRelativeLayout rlDay = (CircleRelativeLayout) findViewById(rIdRDay);
                rlDay.setOnClickListener(mCalendarCardViewClickListener);
                mRlDayList.add(rlDay);

            }
        }
    }


    /**
     * Clears the color of the given cell and paints it white, but only when the base class's
     * mCurrentItem is not -1.
     */
    @Override
    public void resetBeforeSelected(int currentItem) {
        if (mCurrentItem != -1) {
            CircleRelativeLayout mRlDay = mRlDayList.get(currentItem);
            mRlDay.setColor(0, false);
            mRlDay.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.teach_calendar_simple_month_card;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreateCard(List<CalendarEntity> entityList) {
        YLWLog.d("ccy", "onCreateCard: ");
        this.mCurrentCalendarEntityList = entityList;
        // Expects at most 42 entities; a larger list runs past the grid lists and throws
        // IndexOutOfBoundsException.
        int size = entityList.size();
        int weekNumberIndex = 0;
        for (int position = 0; position < size; position++) {
            CalendarEntity date = entityList.get(position);
            mPositionMap.put(date.timeCode(), position);
            CircleRelativeLayout mRlDay = mRlDayList.get(position);
            TextView mTvDay = mTvDayList.get(position);
            // Every seventh position starts a row, so position 14 writes the row 2 week-number
            // label from the first day of that row.
            if (position % 7 == 0) {
                TextView weekViewTextView = mTvWeekNumberList.get(weekNumberIndex++);
                weekViewTextView.setText(getResources().getString(R.string.str_how_many_weeks_format, date.getWeekNumber()));
            }

            // The flag passed to setColor is true for today inside the shown month, and for the
            // first day of a shown month other than today's month; every other cell passes false.
            // The color argument is the entity's own color, or 0 when it has none.
            if (date.isCurrentDay() && date.isCurrentMonth()) {

                mRlDay.setColor( date.getColor()!=0?date.getColor():0, true);
            } else {
                if (date.getDay() ==1 && date.isCurrentMonth()) {

                    if (date.getMonth()!=mDelegate.getCurrentDay().getMonth()){

                        mRlDay.setColor( date.getColor()!=0? date.getColor():0, true);
                    }else {

                        mRlDay.setColor(date.getColor()!=0? date.getColor():0, false);
                    }
                } else {

                    mRlDay.setColor(date.getColor()!=0? date.getColor():0, false);
                }
            }
            // Days outside the shown month use the color_cccccc resource and days inside it use
            // color_333333.
            mTvDay.setTextColor( date.isCurrentMonth()?
                    ContextCompat.getColor(getContext(), R.color.color_333333):
                    ContextCompat.getColor(getContext(), R.color.color_cccccc));
            mTvDay.setText(String.valueOf(date.getDay()));
        }
    }

    /**
     * Applies the delegate's scheme entries to this card; entries whose timeCode is missing from
     * mPositionMap are skipped. onCreateCard must have run first, since matched positions index
     * mCurrentCalendarEntityList.
     */
    @Override
    public void onUpdateCard() {
        if (mDelegate != null && mDelegate.schemeCalendarEntityList != null) {
            int size = mDelegate.schemeCalendarEntityList.size();
            for (int i = 0; i < size; i++) {
                CalendarEntity calendar = mDelegate.schemeCalendarEntityList.get(i);
                Object positionObject = mPositionMap.get(calendar.timeCode());
                if (positionObject != null) {
                    int position=Integer.parseInt(positionObject.toString());
                    CircleRelativeLayout mRlDay = mRlDayList.get(position);
                    TextView mTvDay = mTvDayList.get(position);
                    CalendarEntity date = mCurrentCalendarEntityList.get(position);
                    // Copies the dots and color into the card's entity, so setCurrentItem later
                    // restores the cell with the scheme color.
                    date.setColorDots(calendar.getColorDots());
                    date.setColor(calendar.getColor());
                    if (calendar.isCurrentDay()&&mDelegate.getCurrentDay().getMonth()==calendar.getMonth()) {

                        // date's color was just copied from calendar, so this passes the scheme
                        // color.
                        mRlDay.setColor(date.getColor()!=0?calendar.getColor():0, true);
                    } else {
                        // Same flag rule as onCreateCard: true for the first day of a month other
                        // than today's month.
                        if (mDelegate.getCurrentDay().getMonth() !=calendar.getMonth() && calendar.getDay() ==1) {

                            mRlDay.setColor(calendar.getColor(), true);
                        } else {

                            mRlDay.setColor(calendar.getColor(), false);
                        }
                    }

                    // In the shown month a colored cell gets white text; cells outside it drop the
                    // color and get a white background.
                    if (date.isCurrentMonth()){
                        mTvDay.setTextColor(date.getColor()==0?ContextCompat.getColor(getContext(), R.color.color_333333):Color.WHITE);
                    }else {
                        mRlDay.setColor(0, false);
                        mRlDay.setBackgroundColor(Color.WHITE);
                    }
                    // Entries without dots stop here, leaving both content views hidden.
                    if (calendar.getColorDots() == null || calendar.getColorDots().size() == 0) {
                        continue;
                    }


                    // only the first two color dots are shown
                    for (int i1 = 0; i1 < calendar.getColorDots().size(); i1++) {
                        Integer integer = calendar.getColorDots().get(i1);

                        // Dot 0 fills the first content view and dot 1 the second, both labeled
                        // with the scheme text; from the third dot on, the loop breaks.
                        if (i1 == 0) {
                            CircleTextView mTvContent = mTvContentList.get(position);
                            mTvContent.setVisibility(VISIBLE);
                            mTvContent.setColor(integer);
                            mTvContent.setText(calendar.getScheme());

                        }else if (i1 == 1) {
                            CircleTextView mTvTContent = mTvTwoContentList.get(position);
                            mTvTContent.setVisibility(VISIBLE);
                            mTvTContent.setColor(integer);
                            mTvTContent.setText(calendar.getScheme());
                        }else {
                            break;
                        }




                    }

                }
            }
        }
    }



    /**
     * Only logs; the selection look is handled in setCurrentItem.
     */
    @Override
    public void performClickCalendar(CalendarEntity date, boolean isClick) {
        YLWLog.d("ccy", "performClickCalendar: ");
    }

    /**
     * Moves the selection from getCurrentItem() to currentItem, and skips the restore step when
     * getCurrentItem() is -1. The base call comes last because getCurrentItem() must still return
     * the old index while that cell is restored: going from 10 to 17 restores cell 10, marks 17,
     * then records 17.
     */
    @Override
    public void setCurrentItem(int currentItem) {
        YLWLog.d("ccy",  "currentItem: "+currentItem+"===getCurrentItem:"+getCurrentItem());
        CalendarEntity calendarEntity = mCurrentCalendarEntityList.get(currentItem);
        TextView viewDay1 = mTvDayList.get(currentItem);
        CircleRelativeLayout rl_day;
        if (getCurrentItem()!=-1){
            CalendarEntity calendarEntity1 = mCurrentCalendarEntityList.get(getCurrentItem());
            TextView viewDay = mTvDayList.get(getCurrentItem());
            CircleRelativeLayout rl_day1= mRlDayList.get(getCurrentItem());
            // A day in the shown month follows one restore rule in both branches: a nonzero color
            // stays with white text, and a zero color gives a white background with color_333333
            // text.
            if (calendarEntity1.isCurrentMonth()){

                if (calendarEntity1.isCurrentDay()){
                    if (calendarEntity1.getColor()!=0){

                        rl_day1.setColor( calendarEntity1.getColor(),false);
                        viewDay.setTextColor(Color.WHITE);
                    }else {

                        rl_day1.setColor(0,false);
                        rl_day1.setBackgroundColor(Color.WHITE);
                        viewDay.setTextColor( calendarEntity1.isCurrentMonth()?
                                ContextCompat.getColor(getContext(), R.color.color_333333):
                                ContextCompat.getColor(getContext(), R.color.color_cccccc));
                    }

                }else {
                    if (calendarEntity1.getColor()!=0) {

                        rl_day1.setColor( calendarEntity1.getColor(),false);
                        viewDay.setTextColor(Color.WHITE);
                    }else{
                        rl_day1.setColor( 0,false);
                        rl_day1.setBackgroundColor(Color.WHITE);
                        viewDay.setTextColor( calendarEntity1.isCurrentMonth()?
                                ContextCompat.getColor(getContext(), R.color.color_333333):
                                ContextCompat.getColor(getContext(), R.color.color_cccccc));
                    }
                }

            }else {

                // Days outside the shown month go back to white with color_cccccc text.
                rl_day1.setColor(0, false);
                rl_day1.setBackgroundColor(Color.WHITE);
                viewDay.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cccccc));
            }
        }
         rl_day = mRlDayList.get(currentItem);
        // The new cell gets the flag true; in the shown month it keeps its color, with white text
        // when colored, while outside it the color is 0.
        if (calendarEntity.isCurrentMonth()){

          rl_day.setColor( calendarEntity.getColor()!=0?calendarEntity.getColor():0,true);
            viewDay1.setTextColor(calendarEntity.getColor()==0? ContextCompat.getColor(getContext(), R.color.color_333333):Color.WHITE);
        }else {
            rl_day.setColor(0, true);
            viewDay1.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cccccc));
        }

        super.setCurrentItem(currentItem);
    }



}
