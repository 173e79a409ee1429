/*
 * Supplies the statistics screen with its data. getFunStatistics and getTerm call StuApiService
 * through XRetrofit, use RxSchedulers for threading and bind each subscription to the view's
 * lifecycle. getWeekList and getMonthList build pickers locally from calendar arithmetic, with no
 * network call. Every result goes back through the inherited mView, which each method
 * dereferences, so a view must be attached before any call.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.presenter;

import android.util.ArrayMap;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.schedule.utils.DateUtil;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.Stu_IFlowPatrolContract;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.bean.Stu_RequestFlowBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_FlowPresenter extends BasePresenter<Stu_IFlowPatrolContract.View> implements Stu_IFlowPatrolContract.Presenter {
    @Override
    public void getFunStatistics(final boolean needShowLoading, Stu_RequestFlowBean bean) {
        // Bean fields are copied under the server's query names; a null field is still put, since
        // HashMap accepts null values.
        Map<String,Object>map = new HashMap<>();
        map.put("stime",bean.getStime());
        map.put("etime", bean.getEtime());
        map.put("type", bean.getType());
        map.put("rtype", bean.getRtype());
        map.put("search", bean.getSearch());
        map.put("sort", bean.getSort());
        map.put("page", bean.getPage());
        map.put("size", bean.getSize());
        // The spinner appears only on request, but both outcomes call hideLoading, so hiding also
        // runs when nothing was shown.
        if(needShowLoading){
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class).getFunStatistics(map).compose(RxSchedulers.observable()).compose(mView.
                bindToLife()).subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> response) {
                mView.hideLoading();
                // A null response skips the callback, while an error sends null, so the view sees
                // null only after a failure.
                if(response!=null){
                    mView.getFunStatisticsCallBack(response.data);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.hideLoading();
                mView.getFunStatisticsCallBack(null);
            }
        });
    }

    @Override
    public void getWeekList(int year,int week,int startyear,int nowyear) {
        Map<Integer,List<ScheduleBean>> map = new ArrayMap<>();
        // A year of -1 means "use today". In December, asking for week 1 moves the year forward:
        // in December of year Y, week 1 resolves to Y+1.
        if (year==-1){      //当前时间
            Calendar calendar = Calendar.getInstance();
            int nowd= calendar.get(Calendar.YEAR);
            int nowm= calendar.get(Calendar.MONTH)+1;
            int nowy=calendar.get(Calendar.YEAR);
            if (nowm==12&&week==1){
                nowy=nowy+1;
            }
            year=nowy;
        }
        // stops at the selected week; years before it get all their weeks
        yearLoop:
        for (int j = startyear; j < nowyear + 1; j++) {
            // Each year j gets a fresh list of weeks 1 to DateUtil.getAllWeeks(j). With startyear
            // Y-1, nowyear Y, selected year Y and week 10, the map holds all weeks of Y-1 and
            // weeks 1 to 10 of Y. If the selected year lies outside the range, no break happens
            // and nothing is checked.
            List<ScheduleBean> list = new ArrayList<>();
            int totalWeek = DateUtil.getAllWeeks(j + "");
            for (int i = 1; i < totalWeek + 1; i++) {
                ScheduleBean bean = new ScheduleBean();
                String startTime = DateUtil.getStartDayOfWeekNo(j, i);
                String endTime = DateUtil.getEndDayOfWeekNo(j, i);
                bean.setStartTime(startTime);
                bean.setEndTime(endTime);
                bean.setValue(i + "周");
                bean.setCurrentY(j);
                bean.setCurrentW(i);
                if (week == i && year == j) {
                    bean.setCheckState(1);       //默认选中当前周
                }
                list.add(bean);
                // The partial list is stored before leaving, because the labelled break skips the
                // put after the inner loop.
                if (year == j && i == week) {
                    map.put(j, list);
                    break yearLoop;
                }
            }
            map.put(j, list);
        }
        // Returning the resolved year tells the view which year a -1 request chose.
        mView.callbackWeekList(map, year);
    }

    @Override
    public void getMonthList(int year,int month,int startyear,int nowyear) {
        // When the current calendar year differs from nowyear, the range is shifted. With
        // startyear S, nowyear N and current year C different from N, the years listed are S-1
        // through C.
        int nyear = Calendar.getInstance().get(Calendar.YEAR);
        if(nyear != nowyear){
            startyear = startyear - 1;
            nowyear = nyear;
        }
        Map<Integer, List<ScheduleBean>> map = new HashMap<>();
        // stops at the selected month; years before it get all twelve months
        yearLoop:
        for (int i = startyear; i < nowyear + 1; i++) {
            List<ScheduleBean> list = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                {
                    // Each entry spans the first to the last day of month j, formatted by
                    // TimerUtil.timeFormatYMD.
                    ScheduleBean bean = new ScheduleBean();
                    // Month dates come from the loop year i, so each year's list shows its own
                    // start and end dates.
                    String start = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(i, j));
                    String end = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(i, j));
                    bean.setStartTime(start);
                    bean.setEndTime(end);
                    bean.setCurrentY(i);
                    bean.setCurrentM(j);
                    // Only the selected month of the selected year gets state 1; every other entry
                    // is set to 0 explicitly.
                    if (i == year) {
                        if (month == j) {
                            bean.setCheckState(1);   //默认选中当前年的当前月
                        }else {
                            bean.setCheckState(0);
                        }
                    } else {
                        bean.setCheckState(0);
                    }
                    bean.setValue(j + "月");
                    list.add(bean);

                    // With year Y and month 3, Y's list ends at March, and later years are not
                    // built.
                    if (i == year && j == month) {
                        map.put(i, list);
                        break yearLoop;
                    }
                }
            }
            map.put(i, list);
        }
        // Unlike getWeekList, year is passed back unchanged, and -1 has no special meaning here.
        mView.callbackMonthList(map, year,  month);
    }

    @Override
    public void getTerm() {
        // The spinner always shows. On success the whole response goes to the view without
        // inspection; on error only a toast appears and callBackTerm is not called.
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class).getTerm().compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<TermDataBean>>() {
            @Override
            protected void onResult(BaseResponse<TermDataBean> data) {
                mView.hideLoading();
                mView.callBackTerm(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.hideLoading();
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
