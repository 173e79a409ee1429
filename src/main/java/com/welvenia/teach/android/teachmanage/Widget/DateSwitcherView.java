/*
 * Date-range tab bar built from an inflated layout: a header label, previous and next arrows, and
 * a horizontal RecyclerView of StatisticsWeekBean tabs. initDateViewData picks one of four modes.
 * Week tabs for a month and term tabs come from the server; month tabs for a year and year tabs
 * are built locally. Each time a tab list is set up, and each time a tab is tapped, the selected
 * range goes to the listener through both onDateItemCheck methods, the short form first. In week
 * and month modes the arrows step currentDateStr by a month or a year and rebuild the tabs,
 * refusing to pass the present.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.DateTimeTabAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.DateModel;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 时间tab过滤控件
 */
public class DateSwitcherView extends LinearLayout {
    /**
     * Mode keys for initDateViewData, compared with equals; any other string hides the switcher
     * row and sets up no tabs.
     */
    public static final String WEEK_TYPE="week";
    public static final String MONTH_TYPE="month";
    public static final String TERM_TYPE="term";
    public static final String YEAR_TYPE="year";

    @BindView(R.id.ll_switch_year_month)
    LinearLayout ll_switch_year_month;
    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;
    @BindView(R.id.rv_datetime)
    RecyclerView rv_datetime;
    private DateTimeTabAdp dateTimeTabAdp;
    /**
     * The week and term paths swap this field for the server's list object, while the month and
     * year paths clear and refill whatever list it currently holds.
     */
    private List<StatisticsWeekBean> dateTabList=new ArrayList<>();
    /**
     * Current mode; the arrow handler reads it to decide whether to step by month or by year.
     */
    private String CURRENT_DATE_TYPE=YEAR_TYPE;
    public OnDateItemCheckListener onDateItemCheckListener;
    /**
     * Period shown in the header: yyyy-MM in week mode and yyyy in month and year modes. The
     * arrows parse this string and advance it.
     */
    private String currentDateStr="";
    private Context context;

    /**
     * Every selection calls both methods in this order, so an implementer that handles both reacts
     * twice per selection.
     */
    public interface OnDateItemCheckListener{
        void onDateItemCheck(String startTime,String endTime);
        /**
         * In this class, type is 1 for week tabs, 2 for month tabs and 4 for year tabs. Term tabs
         * carry whatever type the server sends.
         */
        void onDateItemCheck(String xueNian, String termid, String month, String zhoushu,
                             int type,String startTime,String endTime);
    }

    public DateSwitcherView(Context context) {
        this(context,null);
    }

    public DateSwitcherView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DateSwitcherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;
        // The layout is inflated without attaching, bound with ButterKnife against the inflated
        // root, then added, so the bound views exist before the RecyclerView setup below.
        View rootView= LayoutInflater.from(context).inflate(R.layout.stu_teach_view_date_section_switcher,this,false);
        ButterKnife.bind(this,rootView);
        addView(rootView);

        //时间控件
        rv_datetime.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        dateTimeTabAdp=new DateTimeTabAdp(context,dateTabList);
        rv_datetime.setAdapter(dateTimeTabAdp);
        dateTimeTabAdp.setOnItemSelectListener(new DateTimeTabAdp.OnItemSelectListener() {
            @Override
            public void onSelect(StatisticsWeekBean statisticsWeekBean, int position) {
                // Marks the tapped tab in the adapter before the listener runs, so
                // getSelelctDatePosition already returns the new position inside the callback.
                dateTimeTabAdp.setCurrentPosition(position);

                String startTime=statisticsWeekBean.getStarttime();
                String endTime=statisticsWeekBean.getEndtime();
                String xueNian=statisticsWeekBean.getYear();
                String termid=statisticsWeekBean.getTermid();
                String month=statisticsWeekBean.getMonth();
                String zhoushu=statisticsWeekBean.getWeek();
                int type=statisticsWeekBean.getType();
                if(onDateItemCheckListener!=null){
                    onDateItemCheckListener.onDateItemCheck(startTime,endTime);
                    // Month tabs store two-digit months, and parsing drops the leading zero, e.g.
                    // "03" reaches the detailed callback as "3".
                    if(type==2){
                        month=String.valueOf(Integer.parseInt(month));
                    }
                    onDateItemCheckListener.onDateItemCheck(xueNian,termid,String.valueOf(month),zhoushu,
                              type,startTime,endTime);
                }
            }
        });
    }

    /**
     * dateStr is yyyy-MM in week mode and yyyy in month mode, and it is ignored for term and year.
     * datePosition must index the list that gets built, except in term mode, which always selects
     * position 0.
     */
    public void initDateViewData(String dateType, String dateStr,int datePosition,
         OnDateItemCheckListener onDateItemCheckListener) {
        this.onDateItemCheckListener=onDateItemCheckListener;
        CURRENT_DATE_TYPE=dateType;
        // The switcher row is shown only in week and month modes, where the arrows have something
        // to step.
        ll_switch_year_month.setVisibility(GONE);
        if(CURRENT_DATE_TYPE.equals(WEEK_TYPE)||CURRENT_DATE_TYPE.equals(MONTH_TYPE)){
            ll_switch_year_month.setVisibility(VISIBLE);
        }

        if(dateType.equals(WEEK_TYPE)){
               // An empty month defaults to the current one.
               if(TextUtils.isEmpty(dateStr)){
                   dateStr=new SimpleDateFormat("yyyy-MM").format(new Date());
               }
            // yyyy-MM becomes yyyy年MM月 by swapping the dash for 年 and appending 月.
            String showDate=dateStr.replace("-","年")+"月";
            tv_statistics_date.setText(showDate);

            String[] strs=dateStr.split("-");
            String startDate=DateUtils.getMonthStart(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]));
            String endDate=DateUtils.getMonthend(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]));
            // For the current month the range ends today instead of at month end, so no future
            // weeks are requested.
            if(dateStr.equals(new SimpleDateFormat("yyyy-MM").format(new Date()))){
                endDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            }
            currentDateStr=dateStr;
            // The tabs change only after the server replies; until then the previous list stays on
            // screen.
            getWeekList(startDate,endDate,datePosition);
        }else if(dateType.equals(MONTH_TYPE)){
            // An empty year defaults to the current one.
            if(TextUtils.isEmpty(dateStr)){
                currentDateStr=new SimpleDateFormat("yyyy").format(new Date());
            }else{
                currentDateStr=dateStr;
            }

            tv_statistics_date.setText(currentDateStr+"年");
            setUpMonthTabData(datePosition);
        }else if(dateType.equals(TERM_TYPE)){
            getTermDataList(0);
        }else if(dateType.equals(YEAR_TYPE)){
            currentDateStr=new SimpleDateFormat("yyyy").format(new Date());
            tv_statistics_date.setText(currentDateStr+"年");
            // Year tabs are built locally: the current year first, then four more from
            // DateModel.getLastYear with offsets 1 to 4, each covering its whole calendar year.
            dateTabList.clear();

            StatisticsWeekBean statisticsWeekBean =new StatisticsWeekBean(currentDateStr,"","","",currentDateStr+"年",
                    currentDateStr+"-01-01",currentDateStr+"-12-31",4,false);
            dateTabList.add(statisticsWeekBean);
            String startTime="";
            String endTime="";
            for (int i=0;i<4;i++){
                String lastYearStr=DateModel.getLastYear(currentDateStr,i+1);
                startTime=lastYearStr+"-01-01";
                endTime=lastYearStr+"-12-31";
                statisticsWeekBean =new StatisticsWeekBean(lastYearStr,"","","",lastYearStr+"年",
                        startTime,endTime,4,false);
                dateTabList.add(statisticsWeekBean);
            }

            // The all-years tab runs from the start of the oldest built year to the end of the
            // current one and is put first. With five years the list therefore has six tabs,
            // position 0 selects all years, and that tab's year value is "-1".
            startTime=dateTabList.get(dateTabList.size()-1).getStarttime();
            endTime=currentDateStr+"-12-31";
            statisticsWeekBean =new StatisticsWeekBean("-1","","","","所有年份",startTime,endTime,4,false);
            dateTabList.add(0,statisticsWeekBean);

            dateTimeTabAdp.setDataList(dateTabList);
            // datePosition must be between 0 and 5 here, or get throws IndexOutOfBoundsException.
            dateTabList.get(datePosition).setCheck(true);
            dateTimeTabAdp.setCurrentPosition(datePosition);

            // The initial selection is reported right away, without a tap, through both listener
            // methods.
            StatisticsWeekBean statisticsWeek=dateTabList.get(datePosition);
            String startTime2=statisticsWeek.getStarttime();
            String endTime2=statisticsWeek.getEndtime();
            String xueNian=statisticsWeek.getYear();
            String termid=statisticsWeek.getTermid();
            String month=statisticsWeek.getMonth();
            String zhoushu=statisticsWeek.getWeek();
            int type=statisticsWeek.getType();
            if(onDateItemCheckListener!=null){
                onDateItemCheckListener.onDateItemCheck(startTime2,endTime2);
                onDateItemCheckListener.onDateItemCheck(xueNian,termid,month,zhoushu,
                        type,startTime2,endTime2);
            }
        }
    }

    /**
     * Builds month tabs for currentDateStr from December down to January and keeps only months not
     * after the current month. In the current year only the months so far appear, newest first; a
     * past year keeps all twelve. Each tab is type 2 with a two-digit month string.
     */
    private void setUpMonthTabData(int datePosition) {
        dateTabList.clear();
        for (int i=11;i>=0;i--){
            String month="";
            // i below 9 covers months 1 to 9, which get a leading zero so the yyyy-MM string
            // comparison below orders months correctly.
            if(i<9){
                month="0"+(i+1);
            }else{
                month=""+(i+1);
            }
            String currentMonthStr=new SimpleDateFormat("yyyy-MM").format(new Date());
            String dateStr=currentDateStr+"-"+month;
            // Lexical comparison of zero-padded yyyy-MM strings matches date order, so later
            // months of the current year are skipped.
            if(dateStr.compareTo(currentMonthStr)<=0){
                String startTime=DateUtils.getMonthStart(Integer.parseInt(currentDateStr),Integer.parseInt(month));
                String endTime=DateUtils.getMonthend(Integer.parseInt(currentDateStr),Integer.parseInt(month));
                StatisticsWeekBean statisticsWeekBean =new StatisticsWeekBean(currentDateStr,"",month,
                        "",month+"月",startTime,endTime,2,false);
                dateTabList.add(statisticsWeekBean);
            }
        }
        // datePosition indexes the filtered list, so it must be smaller than the number of months
        // kept; the arrows always pass 0, the newest month.
        dateTabList.get(datePosition).setCheck(true);

        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);

        StatisticsWeekBean statisticsWeek=dateTabList.get(datePosition);
        String startTime=statisticsWeek.getStarttime();
        String endTime=statisticsWeek.getEndtime();
        String xueNian=statisticsWeek.getYear();
        String termid=statisticsWeek.getTermid();
        // The month is parsed to drop its leading zero before the detailed callback, as in the tap
        // handler.
        int month2=Integer.parseInt(statisticsWeek.getMonth());
        String zhoushu=statisticsWeek.getWeek();
        int type=statisticsWeek.getType();
        if(onDateItemCheckListener!=null){
            onDateItemCheckListener.onDateItemCheck(startTime,endTime);
            onDateItemCheckListener.onDateItemCheck(xueNian,termid,String.valueOf(month2),zhoushu,
                    type,startTime,endTime);
        }
    }
    /**
     * Fetches the week tabs for the range. Only a successful response is applied; a failed one
     * leaves the old tabs in place.
     */
    private void getWeekList(String startDate, String endDate, int datePosition) {
        XRetrofit.create(TeachApiService.class).getWeekList(startDate,endDate)
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> response) {
                        if(response.success()){
                            List<StatisticsWeekBean> list=response.data;
                            setWeekDataList(list,datePosition);
                        }
                    }
                });
    }

    /**
     * Unlike the week path, a null or empty term list is ignored so the old tabs remain, and
     * onError only passes on to ResultObserver's own handling.
     */
    private void getTermDataList(int datePosition){
        XRetrofit.create(TeachApiService.class).getTermDataList()
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> response) {
                        if(response.success()){
                            List<StatisticsWeekBean> list=response.data;
                            if(list!=null){
                                if(list.size()>0){
                                    setTermDataList(list,datePosition);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The previous and next arrows act only in week and month modes; in term and year modes a
     * click does nothing.
     */
    @OnClick({R.id.iv_last_time,R.id.iv_next_time})
    public void onClickEvent(View view){
        if(view.getId()==R.id.iv_last_time){
            if(CURRENT_DATE_TYPE.equals(WEEK_TYPE)){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                try {
                    Date date=format.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(date);
                    // Steps back one month with Calendar so the year rolls over, e.g. January goes
                    // to December of the year before.
                    calendar.add(Calendar.MONTH, -1);
                    Date lastMonth=calendar.getTime();
                    String lastMonthStr= format.format(lastMonth);
                    currentDateStr=lastMonthStr;

                    Date date2=format.parse(lastMonthStr);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月");
                    String lastDataStr=format2.format(date2);
                    tv_statistics_date.setText(lastDataStr);

                    String[] strs=lastMonthStr.split("-");
                    String startDate=DateUtils.getMonthStart(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]));
                    String endDate=DateUtils.getMonthend(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]));
                    if(lastMonthStr.equals(new SimpleDateFormat("yyyy-MM").format(new Date()))){
                        endDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    }
                    // The rebuilt list selects position 0, which after setWeekDataList reverses
                    // the server's order is the server's last week.
                    getWeekList(startDate,endDate,0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(CURRENT_DATE_TYPE.equals(MONTH_TYPE)){
            SimpleDateFormat format = new SimpleDateFormat("yyyy");
            try {
                Date date=format.parse(currentDateStr);
                Calendar calendar=Calendar.getInstance();
                calendar.setTime(date);
                // Moves one year back, with no lower limit.
                calendar.add(Calendar.YEAR, -1);
                Date lastMonth=calendar.getTime();
                String lastMonthStr= format.format(lastMonth);
                currentDateStr=lastMonthStr;

                Date date2=format.parse(lastMonthStr);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年");
                String lastDataStr=format2.format(date2);
                tv_statistics_date.setText(lastDataStr);

                setUpMonthTabData(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }else if(view.getId()==R.id.iv_next_time){
            if(CURRENT_DATE_TYPE.equals(WEEK_TYPE)){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                try {
                    Date date=format.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.MONTH, 1);
                    Date lastMonth=calendar.getTime();
                    String lastMonthStr= format.format(lastMonth);

                    Date currentDate=new Date();
                    String currentDateStr2=format.format(currentDate);
                    // Refuses to move past the current month. yyyy-MM strings compare in date
                    // order, so a later month shows a toast and changes nothing.
                    if(lastMonthStr.compareTo(currentDateStr2)>0){
                        ToastUtil.showLogToast(context,context.getResources().getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    currentDateStr=lastMonthStr;
                    Date date2=format.parse(currentDateStr);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月");
                    String lastDataStr=format2.format(date2);
                    tv_statistics_date.setText(lastDataStr);

                    String[] strs=lastMonthStr.split("-");
                    String startDate=DateUtils.getMonthStart(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]));
                    String endDate=DateUtils.getMonthend(Integer.parseInt(strs[0]),Integer.parseInt(strs[1]));
                    if(lastMonthStr.equals(new SimpleDateFormat("yyyy-MM").format(new Date()))){
                        endDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    }
                    getWeekList(startDate,endDate,0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(CURRENT_DATE_TYPE.equals(MONTH_TYPE)){
                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                try {
                    Date date=format.parse(currentDateStr);
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.YEAR, 1);
                    Date lastMonth=calendar.getTime();
                    String lastMonthStr= format.format(lastMonth);

                    Date currentDate=new Date();
                    String currentDateStr2=format.format(currentDate);

                    // Same guard for years, but the toast goes through a different helper with the
                    // application's string.
                    if(lastMonthStr.compareTo(currentDateStr2)>0){
                        ToastUtils.showToast(MyApp.getInstance().getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    currentDateStr=lastMonthStr;

                    Date date2=format.parse(currentDateStr);
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy年");
                    String lastDataStr=format2.format(date2);
                    tv_statistics_date.setText(lastDataStr);

                    setUpMonthTabData(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adopts the given list as the backing list, checks and selects datePosition, and reports it.
     * The list must have an element at datePosition. clear first empties the previous list object,
     * which is also the one the adapter was last given.
     */
    public void setTermDataList(List<StatisticsWeekBean> list,int datePosition) {
        dateTabList.clear();
        dateTabList=list;
        if(dateTabList!=null){
            if(dateTabList.size()>0){
                String startTime=dateTabList.get(dateTabList.size()-1).getStarttime();
                String endTime=dateTabList.get(0).getEndtime();
                dateTabList.get(datePosition).setCheck(true);
            }
        }

        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);

        StatisticsWeekBean statisticsWeekBean=dateTabList.get(datePosition);
        String startTime2=statisticsWeekBean.getStarttime();
        String endTime2=statisticsWeekBean.getEndtime();
        String xueNian=statisticsWeekBean.getYear();
        String termid=statisticsWeekBean.getTermid();
        String month=statisticsWeekBean.getMonth();
        String zhoushu=statisticsWeekBean.getWeek();
        int type=statisticsWeekBean.getType();
        if(onDateItemCheckListener!=null){
            onDateItemCheckListener.onDateItemCheck(startTime2,endTime2);
            onDateItemCheckListener.onDateItemCheck(xueNian,termid,month,zhoushu,
                    type,startTime2,endTime2);
        }
    }

    /**
     * Null or empty server data empties the tab bar and reports nothing to the listener.
     */
    public void setWeekDataList(List<StatisticsWeekBean> list,int datePosition) {
        dateTabList.clear();
        if(list==null||list.isEmpty()){
            dateTimeTabAdp.setDataList(dateTabList);
            return;
        }
        dateTabList=list;
        if(dateTabList!=null){
            if(dateTabList.size()>0){
                // Reverses the server's list in place, so the server's last week becomes position
                // 0. Each tab is then marked type 1, gets its year from its start time, and gets
                // its week number from the digits in its name.
                Collections.reverse(dateTabList);
                for (StatisticsWeekBean statisticsWeekBean :list){
                    statisticsWeekBean.setType(1);
                    // The start time must begin with a four-digit year for this substring to hold
                    // the year.
                    statisticsWeekBean.setYear(statisticsWeekBean.getStarttime().substring(0,4));
                    statisticsWeekBean.setWeek(getWeekNumber(statisticsWeekBean.getSname()));
                }
                dateTabList.get(datePosition).setCheck(true);
            }
        }

        dateTimeTabAdp.setDataList(dateTabList);
        dateTimeTabAdp.setCurrentPosition(datePosition);

        StatisticsWeekBean statisticsWeekBean=dateTabList.get(datePosition);
        String startTime2=statisticsWeekBean.getStarttime();
        String endTime2=statisticsWeekBean.getEndtime();
        String xueNian=statisticsWeekBean.getYear();
        String termid=statisticsWeekBean.getTermid();
        String month=statisticsWeekBean.getMonth();
        String zhoushu=statisticsWeekBean.getWeek();
        int type=statisticsWeekBean.getType();
        if(onDateItemCheckListener!=null){
            onDateItemCheckListener.onDateItemCheck(startTime2,endTime2);
            onDateItemCheckListener.onDateItemCheck(xueNian,termid,month,zhoushu,
                    type,startTime2,endTime2);
        }
    }
    /**
     * Strips every non-digit, e.g. "W12" gives "12", and a name with no digits gives an empty
     * string. A null name throws inside the try, so the null is returned.
     */
    private String getWeekNumber(String week) {
        try {
            // 去掉所有非数字字符
            return Pattern.compile("[^0-9]").matcher(week).replaceAll("").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * Returns the live backing list, not a copy, so changes by the caller affect the list the tabs
     * were built from.
     */
    public List<StatisticsWeekBean> getDateTabList(){
        return dateTabList;
    }

    /**
     * Reads the adapter's selected position, which the tap handler and every list setup update.
     */
    public int getSelelctDatePosition(){
        return dateTimeTabAdp.getCurrentPosition();
    }
}
