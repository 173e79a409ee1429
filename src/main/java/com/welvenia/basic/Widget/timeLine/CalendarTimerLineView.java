/*
 * Hosts a paging calendar strip (WeekViewPager) with previous and next buttons and a clickable
 * title that opens a TimeLineDialog for picking a day, week, month, year or semester. The
 * CustomCalendarViewDelegate is the shared state: it holds the selected date, the checked
 * semester, the year range, the listeners and the title flag. The pager is set up with the
 * delegate, and the view writes into it. A choice in the dialog comes back through
 * OnDateChangedViewModelListener to setViewModel, which switches the pager's mode, retitles and
 * scrolls. Dates the pager reports reach the title through the inner listener registered at the
 * end of init.
 */
package com.welvenia.basic.Widget.timeLine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarTimerLineView extends LinearLayout {

    /**
     * Display modes, labelled in init as day (0), week (1), month (2), year (3) and semester (4);
     * the same int is passed to the pager, the dialog callback and setTitle.
     */
    public static final int CALENDAR_MODEL_0 = 0;
    public static final int CALENDAR_MODEL_1 = 1;
    public static final int CALENDAR_MODEL_2 = 2;
    public static final int CALENDAR_MODEL_3 = 3;
    public static final int CALENDAR_MODEL_4 = 4;




    /**
     * Current mode. It is read by setTitle, the scroll methods and showTimeLineDialog, and changed
     * by setViewModel, which also pushes it into the pager.
     */
    int mCalendarModel = CALENDAR_MODEL_0;
    private WeekViewPager mWeekPager;
    private CustomCalendarViewDelegate mDelegate;
    Context mContext;
    ImageButton mIbLeft;
    ImageButton  mIbRight;
    TextView mTvCurrentYearWeek;
    RelativeLayout mRlWeekNumberTitle;
    TimeLineDialog mTimeLineDialog;

    boolean mShowWeekBar ;
    /**
     * Choose flags, each mirrored into the dialog by its setter; mChooseSemesterModel also gates
     * setCurrentPage.
     */
    boolean mChooseYearModel;
    boolean mChooseWeekModel;
    boolean mChooseDayModel;
    boolean mChooseMonthModel;
    boolean mChooseSemesterModel;


    /**
     * Semester list; it stays null until setSemesters receives a non-null list.
     */
    List<? extends AbsSemesterBean> mSemester;

    public CalendarTimerLineView(@NonNull Context context) {
        this(context,null);
    }

    public CalendarTimerLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The delegate must exist before init, because init reads its mShowTitle flag, sets up the
        // pager with it and stores the initial selection in it.
        mDelegate = new CustomCalendarViewDelegate(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.educito_time_view,this,true);
        FrameLayout frameContent = findViewById(R.id.frameContent);
        mWeekPager = findViewById(R.id.vp_week);
        // The dialog is created before the mode switch below, because the setChoose* methods
        // forward straight to it.
        mTimeLineDialog = new TimeLineDialog();
        mTimeLineDialog.setChangedViewModelListener(new OnDateChangedViewModelListener() {
            @Override
            public void onDateSelected(TimeLineBean timeLineBean, int type) {
                setViewModel(timeLineBean,type);
            }
        });
         // When init runs from the constructor, no semesters have been assigned yet, so semesters
         // supplied later are forwarded to the dialog by setSemesters.
         if (mSemester!=null && !mSemester.isEmpty()){
            mTimeLineDialog.setSemesters(mSemester);
        }
        // Turns on the choose option in the dialog that matches the current mode. During
        // construction the mode is still CALENDAR_MODEL_0, so day choosing is enabled.
        switch (mCalendarModel){
            case CALENDAR_MODEL_0:
                //日模式
                setChooseDayModel(true);
                break;
            case CALENDAR_MODEL_1:
                //周模式
                setChooseWeekMode(true);
                break;
            case CALENDAR_MODEL_2:
                //月模式
                setChooseMonthModel(true);
                break;
            case CALENDAR_MODEL_3:
                //年模式
                setChooseYearModel(true);
                break;
            case CALENDAR_MODEL_4:
                //学期模式
                setChooseSemesterModel(true);
                break;
        }
        setShowChooseTitle(false,0);

        mIbLeft = findViewById(R.id.ib_left);
        mIbLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToPre();
            }
        });
        mIbRight = findViewById(R.id.ib_right);
        mIbRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToNext();
            }
        });

        mTvCurrentYearWeek = findViewById(R.id.tv_current_year_week);
        mTvCurrentYearWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeLineDialog();
            }
        });


        mRlWeekNumberTitle = findViewById(R.id.rl_week_number_title);
        // The week-number title row follows the delegate's flag; setShowTitle keeps the two in
        // sync afterwards.
        mRlWeekNumberTitle.setVisibility(mDelegate.mShowTitle ? View.VISIBLE :View.GONE);

        Calendar calendar = Calendar.getInstance();
        int appYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to give the 1-based month that setTitle
        // and the yyyy-MM-dd string resource expect.
        int appMonth = calendar.get(Calendar.MONTH) + 1;
        int appDay = calendar.get(Calendar.DAY_OF_MONTH);
        // This must run after mTvCurrentYearWeek is found above, because setTitle writes into it.
        setTitle(mCalendarModel,appYear,appMonth,appDay);

        // The pager gets its mode before setup, so setup works with the current mode.
        mWeekPager.setCalendarModel(mCalendarModel);
        mWeekPager.setup(mDelegate);
        //init selected date
        mDelegate.mSelectedCalendarEntity = mDelegate.createCurrentDate();

        mDelegate.setSemesters(mSemester);
        int selectedDateYear = mDelegate.mSelectedCalendarEntity.getYear();
        // Widens the delegate's year range so it covers the selected year Y: a minimum at or above
        // Y drops to Y, and a maximum at or below Y rises to Y + 2.
        if (mDelegate.getMinYear() >= selectedDateYear) {
            mDelegate.setMinYear(selectedDateYear);
        }
        if (mDelegate.getMaxYear() <= selectedDateYear) {
            mDelegate.setMaxYear(selectedDateYear + 2);
        }

        // Month page index counted from January of the minimum year. For example, with minimum
        // year M, a selection in year M + 1, month 3 gives (1 * 12) + 3 - 1 = 14.
        mDelegate.mCurrentMonthViewItem = (mDelegate.mSelectedCalendarEntity.getYear() - mDelegate.getMinYear()) *12 + mDelegate.mSelectedCalendarEntity.getMonth() - 1;
        mWeekPager.updateSelected(mDelegate.mSelectedCalendarEntity);


        // Registering calls onDateSelected at once with the current selection, so the title is set
        // a second time through this listener. After that, each date the pager reports retitles
        // the view, except in semester mode.
        setOnInnerDateSelectedListener(new OnInnerDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarEntity calendar, AbsSemesterBean absSemesterBean) {
                if (mCalendarModel != CALENDAR_MODEL_4){
                    int year = calendar.getYear();
                    // week mode: the title shows the year of the week's last day
                    if (mCalendarModel == CALENDAR_MODEL_1){
                        // Formats the entity as yyyy-MM-dd, finds the last day of its week and
                        // reads that day's year back. A week that crosses into a new year
                        // therefore shows the later year, while month and day are passed on
                        // unchanged.
                        Date lastWeekDate = DateUtils.toDate(mContext.getString(R.string.str_yyy_mm_dd,
                                String.valueOf(year),String.valueOf(calendar.getMonth()),String.valueOf(calendar.getDay())),"yyyy-MM-dd");
                        Date last = TimerUtil.getLastDayOfWeek(lastWeekDate);
                        String[] lastYYYYMMdd = DateUtils.getYYYYMMDD(DateUtils.format(last, "yyyy-MM-dd"));
                        year = Integer.parseInt(lastYYYYMMdd[0]);
                    }
                    setTitle(mCalendarModel,year,calendar.getMonth(),calendar.getDay());
                }
            }

            @Override
            public void onWeekSelected(CalendarEntity calendar) {

            }
        });

    }

    /**
     * Applies a dialog choice. The pager is switched and refreshed only when the mode actually
     * changes. A week choice scrolls to its start fields, while day, month and year choices use
     * year, month and day.
     */
    private void setViewModel(TimeLineBean timeLineBean,int calendarModel) {
        if (mCalendarModel != calendarModel){
            mCalendarModel = calendarModel;
            mWeekPager.setCalendarModel(mCalendarModel);
            mWeekPager.onRefresh();
        }

        if (mCalendarModel != CALENDAR_MODEL_4){
             int year = 0, month= 0 , day= 0;
            switch (calendarModel){
                case CALENDAR_MODEL_0:
                case CALENDAR_MODEL_2:
                case CALENDAR_MODEL_3:
                      year = timeLineBean.year;
                      month = timeLineBean.month;
                      day = timeLineBean.day;
                    break;
                case  CALENDAR_MODEL_1:
                     year = timeLineBean.startYear;
                     month = timeLineBean.startMonth;
                     day = timeLineBean.startDay;
                    break;
             }
              // In week mode the title takes timeLineBean.year while the scroll uses startYear, so
              // the two can differ when a week begins in the previous year.
              setTitle(calendarModel,calendarModel  == CALENDAR_MODEL_1 ? timeLineBean.year :year,month,day);
              scrollToCalendar(year,month,day);
        }else {
             // In semester mode the zero date is ignored by setTitle's default branch, and the
             // pager scrolls to the semester carried in the bean.
             setTitle(calendarModel,0,0,0);
             scrollToSemester(timeLineBean);
        }
    }

    private void scrollToSemester(TimeLineBean timeLineBean){
        mWeekPager.scrollToSemester(timeLineBean);
    }

    /**
     * Builds the title text. Day mode shows the year together with the week number that
     * Util.getWeekNumberByDate computes from a yyyy-MM-dd string. Week, month and year modes show
     * the year alone, and any other value falls through to the semester label.
     */
    public void setTitle(int model , int year, int month, int day ) {
        String  title = "";
          switch (model){
              case  CALENDAR_MODEL_0:
                  int weekNumberByDate = Util.getWeekNumberByDate(mContext.getString(R.string.str_yyy_mm_dd, String.valueOf(year), String.valueOf(month), String.valueOf(day)), "yyyy-MM-dd");
                  title = mContext.getString(R.string.str_year_to_weeks_format,year,weekNumberByDate);
                  break;
              case CALENDAR_MODEL_1:
                  title = String.valueOf(year);
                  break;
              case CALENDAR_MODEL_2:
              case CALENDAR_MODEL_3:
                  title = String.valueOf(year);
                  break;
              default://学期
                  title="学期";
                  break;
          }
          mTvCurrentYearWeek.setText(title);
    }

    private void showTimeLineDialog() {
         // The isAdded check keeps a second tap from showing the fragment again while it is
         // already added. The cast below needs mContext to be a FragmentActivity, or it throws
         // ClassCastException.
         if (!mTimeLineDialog.isAdded()) {
             mTimeLineDialog.setSelectedTime(mDelegate.mSelectedCalendarEntity);
             if (mCalendarModel == CALENDAR_MODEL_4) {
                 // The semester is preselected only in semester mode; the date above is passed in
                 // every mode.
                 mTimeLineDialog.setSelected(mDelegate.mCheckedSemester);
             }
             mTimeLineDialog.show(((FragmentActivity)mContext).getSupportFragmentManager(), "TimeLineDialog");
         }
    }

    /**
     * 设置是否可以选择周
     *
     * @param chooseWeekModel true选择.false 不选择
     */
    public void setChooseWeekMode(boolean chooseWeekModel) {
        mChooseWeekModel = chooseWeekModel;
        mTimeLineDialog.setChooseWeekMode(mChooseWeekModel);
    }

    /**
     * 设置是否可以选择天
     *
     * @param chooseDayModel true选择.false 不选择
     */
    public void setChooseDayModel(boolean chooseDayModel) {
        mChooseDayModel = chooseDayModel;
        mTimeLineDialog.setChooseDayModel(mChooseDayModel);
    }

    /**
     * 设置是否可以选择月
     *
     * @param chooseMonthModel true选择.false 不选择
     */
    public void setChooseMonthModel(boolean chooseMonthModel) {
        mChooseMonthModel = chooseMonthModel;
        mTimeLineDialog.setChooseMonthModel(chooseMonthModel);
    }

    /**
     * 设置是否可以选择年
     *
     * @param chooseYearModel true选择.false 不选择
     */
    public void setChooseYearModel(boolean chooseYearModel) {
        mChooseYearModel = chooseYearModel;
        mTimeLineDialog.setChooseYearModel(chooseYearModel);
    }

    /**
     * 设置是否可以选择学期
     * @param chooseSemesterModel true选择.false 不选择
     */
    public void setChooseSemesterModel(boolean chooseSemesterModel) {
        mChooseSemesterModel = chooseSemesterModel;
        mTimeLineDialog.setChooseSemesterModel(chooseSemesterModel);
    }

    /**
     * This only stores the field. The pager keeps its previous mode until setViewModel pushes a
     * new one.
     */
    public void setCalendarModel(int calendarModel) {
        this.mCalendarModel = calendarModel;
    }

    /**
     * 是否显示周视图
     * @param showWeekBar
     */
    public void setShowWeekBar(boolean showWeekBar) {
        mShowWeekBar = showWeekBar;
    }


    /**
     * 获取当前日期 - 日
     *
     * @return 日
     */
    public int getCurDay() {
        return mDelegate.getCurrentDay().getDay();
    }

    /**
     * 获取当前日期 - 月
     * @return 月
     */
    public int getCurMonth() {
        return mDelegate.getCurrentDay().getMonth();
    }

    /**
     * 获取当前日期 - 年
     *
     * @return 年
     */
    public int getCurYear() {
        return mDelegate.getCurrentDay().getYear();
    }

    /**
     * 滚动到当前
     */
    public void scrollToCurrent(){
        if (mCalendarModel != CALENDAR_MODEL_4){
            // Resets the selection to today. The date listener is called here only when the pager
            // already shows the delegate's current week page; otherwise this branch does not
            // notify it.
            mDelegate.mSelectedCalendarEntity = mDelegate.createCurrentDate();
            if (mDelegate.mDateSelectedListener != null && mDelegate.mCurrentWeekViewItem == mWeekPager.getCurrentItem()) {
                mDelegate.mDateSelectedListener.onDateSelected(mDelegate.createCurrentDate(),mDelegate.mCheckedSemester);
            }
        }else {
            // Semester mode instead checks the current semester, and the pager then scrolls in
            // either case.
            mDelegate.mCheckedSemester = mDelegate.mCurrentAbsSemester;
        }
         mWeekPager.scrollToCurrent();
    }


    /**
     * 滚动到下一页
     */
    public void scrollToNext() {
         // The page step is dropped while the pager is not visible; the same holds for
         // scrollToPre.
         if (mWeekPager.getVisibility() == View.VISIBLE) {
            mWeekPager.setCurrentItem(mWeekPager.getCurrentItem() + 1);
        }
    }

    /**
     * 滚动到上一页
     */
    public void scrollToPre() {
        if (mWeekPager.getVisibility() == View.VISIBLE) {
            mWeekPager.setCurrentItem(mWeekPager.getCurrentItem() - 1);
        }
    }

    /**
     * 跳转到某一日
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public void scrollToCalendar(int year, int month, int day){
         // Has no effect in semester mode, or when the pager is hidden.
         if (mCalendarModel == CALENDAR_MODEL_4 ) return;
        if (mWeekPager.getVisibility() == View.VISIBLE) {
            mWeekPager.scrollToCalendar(year, month, day);
        }
    }


    /**
     * 设置年份滑动监听
     *
     * @param listener 年份改变监听
     */
    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mDelegate.mYearChangeListener = listener;
    }

    /**
     * 设置月份滑动监听
     *
     * @param listener 月份改变监听
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    /**
     * 设置日期选中监听
     *
     * @param listener 日期选中监听
     */
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDelegate.mDateSelectedListener = listener;
        // Assigning a listener reports the stored selection and semester to it at once; passing
        // null just clears the listener.
        if (mDelegate.mDateSelectedListener != null)
            mDelegate.mDateSelectedListener.onDateSelected(mDelegate.mSelectedCalendarEntity, mDelegate.mCheckedSemester);
    }

    /**
     * 内部回调
     *
     * @param listener onInnerDateSelectedListener
     */
     void setOnInnerDateSelectedListener(OnInnerDateSelectedListener listener) {
        // The inner listener also fires immediately, which is how init's initial title refresh
        // happens.
        mDelegate.mInnerListener = listener;
        if (mDelegate.mInnerListener != null)
            mDelegate.mInnerListener.onDateSelected(mDelegate.mSelectedCalendarEntity,  mDelegate.mCheckedSemester);
    }




    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 设置标记的日期
     * @param schemeCalendarEntityList
     */
    public void setSchemeDate(List<CalendarEntity> schemeCalendarEntityList) {
        // Replaces the delegate's list of marked dates, then has the pager redraw its marks.
        mDelegate.schemeCalendarEntityList = schemeCalendarEntityList;
        mWeekPager.updateScheme();
    }



    /**
     * 状态更新
     */
    public void update() {
        // Redraws the marks from whatever list the delegate currently holds.
        mWeekPager.updateScheme();
    }

    /**
     * 获取选择的CalendarEntity
     *
     * @return CalendarEntity
     */
    public  CalendarEntity getSelectedCalendar() {
        return mDelegate.mSelectedCalendarEntity;
    }


    /**
     * 学期模式下跳转到指定页面
     * @param position
     */
    public void setCurrentPage(int position) {
         // The page jump happens only when semester choosing is enabled; otherwise the call is
         // ignored.
         if(mChooseSemesterModel){
             mWeekPager.setCurrentItem(position);
         }
    }

    public void setShowChooseTitle(boolean isShow, int position){
         if (mTimeLineDialog != null){
             mTimeLineDialog.setShowChooseTitle(isShow,position);
         }
    }


    public void setSemesters(List<? extends AbsSemesterBean> semesters) {
        // A null list is ignored and the previous semesters stay. A non-null list goes to both the
        // dialog and the delegate, so the picker and the pager see the same semesters.
        if (semesters != null){
            mSemester = semesters;
             if (mTimeLineDialog != null){
                 mTimeLineDialog.setSemesters(mSemester);
             }
            if (mDelegate != null){
                mDelegate.setSemesters(mSemester);
            }
        }
    }

    public void setShowTitle(boolean show) {
        mDelegate.mShowTitle = show;
        // The delegate flag and the row's visibility are updated together, so they stay in sync.
        mRlWeekNumberTitle.setVisibility(mDelegate.mShowTitle ? View.VISIBLE :View.GONE);
    }

    /**
     * Public callbacks are stored on the delegate by the setOn*Listener methods.
     */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
    public interface OnDateSelectedListener {
        void onDateSelected(CalendarEntity calendar, AbsSemesterBean absSemesterBean);
    }
    /**
     * Package-level callback that the view itself installs in init, so that date selections update
     * the title.
     */
    interface OnInnerDateSelectedListener {
        void onDateSelected(CalendarEntity calendar, AbsSemesterBean absSemesterBean);
        void onWeekSelected(CalendarEntity calendar);
    }

    /**
     * Callback through which TimeLineDialog hands back the chosen bean and mode to setViewModel.
     */
    public interface OnDateChangedViewModelListener{
         void onDateSelected(TimeLineBean timeLineBean, int calendarModel);
    }

}
