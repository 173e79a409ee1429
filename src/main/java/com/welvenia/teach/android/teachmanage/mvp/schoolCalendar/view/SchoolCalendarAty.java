/*
 * Shows a month calendar of school events with the selected day's schedules listed below it,
 * acting as the view of a presenter. initView requests the user's permissions, reads a "date" from
 * the launching intent, wires the calendar and list, and then requests that month's data. The
 * presenter answers through setData, which marks days on the calendar, setCurrentDayDate, which
 * fills the list, and setSchoolPower, which shows or hides the add button. currentDate is shared
 * state: it is set at launch, on a day tap and on a month change. It is reused to reload both
 * month and day after a schedule screen returns RESULT_OK.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.ISchoolCalendarContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter.CurrentDateScheduleAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchedulePermissionsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationEventBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationMonthDayBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SchoolOperationMonthScheduleBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter.SchoolCalendarPresenter;
import com.welvenia.basic.Widget.timeLine.CalendarEntity;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar.CalendarView;

import java.util.ArrayList;
import java.util.List;

@Route(name = "校历", path = "/teachManage/schoolCalendar/SchoolCalendarAty")
public class SchoolCalendarAty extends BaseActivity<ISchoolCalendarContract.Presenter> implements ISchoolCalendarContract.View, CalendarView.OnDateSelectedListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.ib_back)                    ImageButton    mIbBack;
    @BindView(R.id.ib_add)                     ImageButton    mIbAdd;
    @BindView(R.id.ib_list_exhibition)         ImageButton    mIbListExhibition;
    @BindView(R.id.tv_school_date)             TextView       mTvSchoolDate;
    @BindView(R.id.tv_semester)                TextView       mTvSemester;
    @BindView(R.id.ib_left)                    ImageButton    mIbLeft;
    @BindView(R.id.ib_right)                   ImageButton    mIbRight;
    @BindView(R.id.calendarView)               CalendarView   calendarView;
    @BindView(R.id.rv_schedule)                RecyclerView   mRvSchedule;
    CurrentDateScheduleAdapter mAdapter;
    List<SchoolOperationEventBean> mList;
    String currentDate;
    /**
     * Parsed from the permissions response; 0 hides the add button and any other value shows it.
     */
    int mSchedulePermission;
    /**
     * Shared by the create and detail launches, so onActivityResult reloads after either one
     * returns OK.
     */
    private static final int REQUST_CODE = 10001;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_school_calendar;
    }

    @Override
    protected void initView() {
        super.initView();
        mPresenter.schoolPower();

        // Extras are used directly unless they contain a "bundle" key, in which case the nested
        // Bundle stored under that key is read instead.
        Bundle bundle = null;
        if(getIntent().getExtras() != null && !getIntent().getExtras().containsKey("bundle")) {
            bundle = getIntent().getExtras();
        } else {
            bundle = getIntent().getBundleExtra("bundle");
        }
        currentDate = bundle.getString("date");

        calendarView.setOnDateSelectedListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setAllowScrollMaxCurrentDate(false);

        mList = new ArrayList<>();
        mAdapter = new CurrentDateScheduleAdapter(R.layout.teach_item_school_calendar_day,mList);
        mRvSchedule.setLayoutManager(new LinearLayoutManager(this));
        mRvSchedule.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter, view, position);
            }
        });

        // With no date passed, the current time stands in, so the rest of setup always has a date
        // to parse.
        if(TextUtils.isEmpty(currentDate)) {
            mTvSchoolDate.setText(DateUtils.currentTime("yyyy年MM月"));
            currentDate = DateUtils.currentTime();
        }
        String[] ymd = DateUtils.getYYYYMMDD(currentDate);

        // Passes false so currentDate keeps the exact day given, while the request asks for the
        // start of that day's month.
        getMonthData(DateUtils.getMonthStart(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1])), false);
    }

    /**
     * position indexes mList, which setCurrentDayDate replaces together with the adapter data, so
     * both refer to the same list.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position){
        // 3: open the schedule details
        CreateScheduleAty.start(this,mList.get(position).sid,3,REQUST_CODE);
    }

    @Override
    protected ISchoolCalendarContract.Presenter setPresenter() {
        return new SchoolCalendarPresenter();
    }

    @OnClick({R.id.ib_back, R.id.ib_add, R.id.ib_list_exhibition, R.id.ib_left, R.id.ib_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_add:
                newSchedule();
                break;
            case R.id.ib_list_exhibition:
                scheduleList();
                break;
            case R.id.ib_left:
                calendarView.scrollToPre();
                break;
            case R.id.ib_right:
                calendarView.scrollToNext();
                break;
        }
    }

    /**
     * Opened without a request code, so returning from it does not trigger a reload.
     */
    private void scheduleList(){
        NewIntentUtil.noParamtoNewActivity(this, ScheduleListAty.class);
    }
    /**
     * 新建日程
     */
    private void newSchedule(){
        // Mode 1 with an empty id creates a schedule; the result returns under REQUST_CODE.
        CreateScheduleAty.start(this,"",1,REQUST_CODE);
    }

    public static void startSchoolCalendarAty(Context context) {
        startSchoolCalendarAty(context, DateUtils.currentTime());
    }

    /**
     * Stores the date under "date", the key initView reads back.
     */
    public static void startSchoolCalendarAty(Context context, String date) {
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        NewIntentUtil.ParamtoNewActivity(context, SchoolCalendarAty.class, bundle);
    }


    @Override

    public void setData(SchoolOperationMonthScheduleBean bean) {
        mTvSemester.setText(bean.termname);
        initSchedule(bean.days);
    }

    @Override
    public void setCurrentDayDate(List<SchoolOperationEventBean> mList) {
        // The field and the adapter get the same list, keeping onClickItem's index lookup in step
        // with what is shown.
        this.mList = mList;
        mAdapter.setNewData(this.mList);
    }

    @Override
    public void setSchoolPower(SchedulePermissionsBean bean) {
        // state must be numeric, or Integer.parseInt throws NumberFormatException.
        this.mSchedulePermission = Integer.parseInt(bean.state);
        mIbAdd.setVisibility(mSchedulePermission == 0 ? View.GONE:View.VISIBLE );
    }

    private void initSchedule(List<SchoolOperationMonthDayBean> bean) {
        // A null or empty day list leaves the calendar's existing marks unchanged.
        if(bean == null || bean.isEmpty()) {
            return;
        }
        // Only today's day of month is kept, so isCurrent below compares the day number alone, not
        // the year or month.
        String[] nowDate = DateUtils.getYYYYMMDD(DateUtils.currentTime());
        int currentDay = Integer.parseInt(nowDate[2]);


        List<CalendarEntity> mSchemeDatesList = new ArrayList<>();

        for (SchoolOperationMonthDayBean b : bean) {
            boolean isCurrent = false;
            String[] date =DateUtils.getYYYYMMDD( b.date);
            int selectYear = Integer.parseInt(date[0]);
            int selectMonth = Integer.parseInt(date[1]);
            int selectDay = Integer.parseInt(date[2]);
            int color = 0;
            // bgcolor 1 to 6 map to fixed ARGB colours; any other value leaves 0, which is fully
            // transparent.
            switch (b.bgcolor) {
                case 1:
                    color = 0xffffb33a;
                    break;
                case 2:
                    color = 0xffbd7bf4;
                    break;
                case 3:
                    color = 0xff4c7dfa;
                    break;
                case 4:
                    color = 0xff002fa7;
                    break;
                case 5:
                    color = 0xffff7770;
                    break;
                case 6:
                    color = 0xffcccccc;
                    break;
                default:
                    break;
            }
            List<Integer> colorDots = null;
            // Importance codes 1 to 3 reuse the first three background colours as dots; other
            // codes add nothing, and a null or empty list leaves colorDots null.
            if(b.importance != null && b.importance.size() != 0) {
                colorDots  = new ArrayList<>();
                for (int i : b.importance) {
                    if(i == 1) {
                        // 高点
                        colorDots.add(0xffffb33a);
                    }else if(i == 2) {
                        // 中点
                        colorDots.add(0xffbd7bf4);
                    }else if(i == 3) {
                        // 低点
                        colorDots.add(0xff4c7dfa);
                    }
                }
            }
            isCurrent = (currentDay == selectDay);
            // Every entry gets an empty scheme text; only colour and dots carry the information.
            CalendarEntity calendar = getSchemeCalendar(isCurrent, selectYear, selectMonth, selectDay, color, colorDots, "");
            mSchemeDatesList.add(calendar);
        }


        // The whole month's marks are handed over in one list built from this response.
        calendarView.setSchemeDate(mSchemeDatesList);
    }

    private CalendarEntity getSchemeCalendar(boolean isCurrent, int selectYear, int selectMonth, int selectDay, int color, List<Integer> colorDots, String scheme) {
        CalendarEntity calendar = new CalendarEntity();
            calendar.setYear(selectYear);
            calendar.setCurrentDay(isCurrent);
            // Every entry is flagged as belonging to the current month.
            calendar.setCurrentMonth(true);
            calendar.setMonth(selectMonth);
            calendar.setDay(selectDay);
            calendar.setScheme(scheme);
            calendar.setColor(color);
            calendar.setColorDots(colorDots);

        return calendar;
    }

    @Override
    public void onDateSelected(CalendarEntity calendar) {
        YLWLog.d("ccy","点击日期："+calendar.toString());
        // calendar.toString() serves as the date string, both stored in currentDate and sent to
        // the presenter for that day's events.
        currentDate = calendar.toString();
        mPresenter.operationGetevent(calendar.toString());
    }

    @Override
    public void onMonthChange(int year, int month) {
        // When the scrolled-to month equals the calendar's current month, the date comes from
        // DateUtils.getCurrentTime(year, month); otherwise it is the month start. Both calls pass
        // true, so currentDate follows the month shown.
        if(calendarView.getCurMonth() == month){
            getMonthData(DateUtils.getCurrentTime(year, month), true);
        } else {
            getMonthData(DateUtils.getMonthStart(year, month), true);
        }
    }

    /**
     * 获取seq月份数据
     * seq格式：yyyy-MM-dd
     * changeCurrentDate true 切换月份时更新当前日期
     */
    private void getMonthData(String seq, boolean changeCurrentDate) {
        // The header is updated before the request is sent, so it changes even if the request
        // fails.
        setSchoolDate(seq);
        if(changeCurrentDate) {
            this.currentDate = seq;
        }
        mPresenter.operationMonthSchedulelist(seq);
    }

    private void setSchoolDate(String date) {
        // seq must be in "yyyy-MM-dd" form for this conversion to the "yyyy年MM月" header text.
        mTvSchoolDate.setText(DateUtils.formateByDate(date, "yyyy-MM-dd", "yyyy年MM月"));
    }

    /*重写回调*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a schedule is created or edited, the month marks and the day list are both
        // reloaded for currentDate; passing true reassigns currentDate to its own value.
        if(requestCode==REQUST_CODE && Activity.RESULT_OK == resultCode){ // 日程
            getMonthData(currentDate, true);
            mPresenter.operationGetevent(currentDate);
        }
    }
}
