/*
 * Builds week and month picker data locally and loads the term from the API. Both builders return
 * a year-to-list map of ScheduleBean entries running from absFirst up to the selected week or
 * month, where generation stops. Each builder marks the selected entry and delivers the result in
 * a single view callback. getTerm shows loading before the request and hides it on both result and
 * error.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter;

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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExaSeeStaContract;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:考试查看统计的presenter
 */

public class Stu_ExaSeeStaPresenter extends BasePresenter<Stu_IExaSeeStaContract.View> implements Stu_IExaSeeStaContract.Presenter {

    /**
     * Fills weeks 1..DateUtil.getAllWeeks(y) for each year from absFirst to absLast. For example,
     * with absFirst 2022, absLast 2024, CurrentY 2024 and CurrentW 3, years 2022 and 2023 get
     * every week, and 2024 gets weeks 1 to 3 with week 3 checked. If the selected year and week
     * are never reached, every year in the range is filled in full and nothing is checked.
     */
    @Override
    public void getWeekList(int CurrentY, int CurrentW, int absFirst, int absLast) {
        Map<Integer, List<ScheduleBean>> mapWeek = new ArrayMap<>();
        List<ScheduleBean> mData = null;
        int currentYear = 0;
        int currentYearMonth = 0;
        //未指定年份时取当前年，12月里的第1周算作下一年
        if (CurrentY == -1) {
            int currentMonth;
            Calendar calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH) + 1;
            currentYearMonth = calendar.get(Calendar.YEAR);
            if ((currentMonth == 12) && (CurrentW == 1)) {
                CurrentY = currentYear + 1;
            } else {
                CurrentY = currentYearMonth;
            }
        }
        years:
        for (int y = absFirst; y < absLast + 1; y++) {
            int allWeeks = DateUtil.getAllWeeks(y + "");
            mData = new ArrayList<>();
            for (int w = 1; w < allWeeks + 1; w++) {
                ScheduleBean bean = new ScheduleBean();
                bean.setStartTime(DateUtil.getStartDayOfWeekNo(y, w));
                bean.setEndTime(DateUtil.getEndDayOfWeekNo(y, w));
                bean.setValue(w + "周");
                bean.setCurrentY(y);
                bean.setCurrentW(w);
                // Only the selected week gets setCheckState(1); the other weeks are never given a
                // check state here.
                if ((CurrentW == w) && (CurrentY == y)) {
                    bean.setCheckState(1);
                }
                mData.add(bean);
                //到达当前周后不再生成后面的周和年份
                if ((CurrentY == y) && (w == CurrentW)) {
                    // The current year must be put before the labelled break, because the break
                    // skips the put at the end of the year loop.
                    mapWeek.put(y, mData);
                    break years;
                }
            }
            mapWeek.put(y, mData);
        }
        // CurrentY is sent back already resolved, so a -1 input comes back as a real year.
        mView.callbackWeekList(mapWeek, CurrentY);
    }

    /**
     * Builds months 1 to 12 per year, each starting on its first day and ending on its last day as
     * formatted by TimerUtil. Unlike the week list, every month gets an explicit check state of 0
     * or 1. CurrentM is 1-based, and CurrentY is not resolved from -1 here.
     */
    @Override
    public void getMonthList(int CurrentY, int CurrentM, int absFirst, int absLast) {
        Map<Integer, List<ScheduleBean>> mapMonth = new HashMap<>();
        List<ScheduleBean> mData;
        int currentYear = 0;
        // 获取当前年份
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // When the current calendar year differs from absLast, the range ends at the current year
        // and starts one year earlier. For example, absFirst 2023 and absLast 2023 in 2024 give
        // 2022 to 2024.
        if (currentYear != absLast) {
            absLast = currentYear;
            absFirst = absFirst - 1;
        }
        years:
        for (int y = absFirst; y < absLast + 1; y++) {
            mData = new ArrayList<>();
            for (int m = 1; m < 13; m++) {
                ScheduleBean bean = new ScheduleBean();
                String firstDayOfMonth = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(y, m));//取当前月第一天
                String lastDayOfMonth = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(y, m));//取当前月最后一天
                bean.setStartTime(firstDayOfMonth);
                bean.setEndTime(lastDayOfMonth);
                bean.setCurrentY(y);
                bean.setCurrentM(m);
                if (y == CurrentY && CurrentM == m) {//此刻选中的月
                    bean.setCheckState(1);
                } else {
                    bean.setCheckState(0);
                }
                bean.setValue(m + "月");
                mData.add(bean);
                //到达当前月后不再生成后面的月和年份
                if ((y == CurrentY) && (m == CurrentM)) {
                    // The put comes before the break for the same reason as in getWeekList, so the
                    // year holding the selected month is not lost.
                    mapMonth.put(y, mData);
                    break years;
                }
            }
            mapMonth.put(y, mData);
        }
        mView.callbackMonthList(mapMonth, CurrentY, CurrentM);

    }

    /**
     * The whole BaseResponse is passed to callBackTerm without unwrapping data; on error the view
     * only gets a network-error toast and no callback.
     */
    @Override
    public void getTerm() {
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getTerm()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> responseBean) {
                        mView.hideLoading();
                        mView.callBackTerm(responseBean);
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
