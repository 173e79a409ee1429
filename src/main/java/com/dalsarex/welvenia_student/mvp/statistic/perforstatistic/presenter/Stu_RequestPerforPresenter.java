/*
 * Serves the performance statistics screen. It sends the ranking query and the term request to the
 * API service, and it builds the week and month lists the screen offers for choosing a period.
 * Network calls can show a loading dialog, are bound to the view's lifecycle, hide the dialog when
 * they finish and report through the view's callbacks. The week and month builders run
 * synchronously and return a map from each year to that year's entries, cut off at the selected
 * period.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.presenter;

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
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.Stu_IPerforStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean.Stu_RequestPerforBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_RequestPerforPresenter extends BasePresenter<Stu_IPerforStatisticContract.View> implements Stu_IPerforStatisticContract.Presenter {

    @Override
    public void getFlowPatStatistics(boolean isShowDialog, Stu_RequestPerforBean bean) {
        // Copies the bean's fields into query parameters; page and size pass on as the strings the
        // bean holds.
        Map<String,Object> map = new HashMap<>();
        map.put("stime",bean.getStime());
        map.put("etime",bean.getEtime());
        map.put("type",bean.getType());
        map.put("search",bean.getSearch());
        map.put("sort",bean.getSort());
        map.put("page",bean.getPage());
        map.put("size",bean.getSize());

        // The dialog is optional, but hideLoading is called on every outcome regardless.
        if (isShowDialog)
            mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getFlowPatStatistics(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> data) {
                        mView.hideLoading();
                        // A null response reaches no callback, while a non-null response passes
                        // data.data on even if that list is null.
                        if (data != null) {
                            mView.getFlowPatStatisticsCallBack(data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Failure is reported as null, so the view must handle a null list.
                        mView.getFlowPatStatisticsCallBack(null);
                    }
                });
    }

    @Override
    public void getWeekList(int getyear, int getWeek, int yearmin, int currentYear) {
        Map<Integer, List<ScheduleBean>> map = new ArrayMap<>();
        if (getyear == -1) {     //初始化数据
            Calendar cal = Calendar.getInstance();
            int curMonth = cal.get(Calendar.MONTH) + 1;
            getyear = cal.get(Calendar.YEAR);
            // In December, week 1 is taken as the first week of the coming year, so the year is
            // advanced by one.
            if (curMonth == 12 && getWeek == 1) {
                getyear += 1;
            }
        }
        // the list ends at the selected week
        yearLoop:
        for (int i = yearmin; i < currentYear + 1; i++) {
            //一年有多少周
            int allWeeks = DateUtil.getAllWeeks(i + "");
            List<ScheduleBean> bean = new ArrayList<>();
            // Weeks run from 1 to allWeeks inclusive, and each week's start and end days come from
            // DateUtil for year i and week k.
            for (int k = 1; k < allWeeks + 1; k++) {
                ScheduleBean w = new ScheduleBean();
                w.setStartTime(DateUtil.getStartDayOfWeekNo(i, k));
                w.setEndTime(DateUtil.getEndDayOfWeekNo(i, k));
                w.setValue(k + "周");
                w.setCurrentY(i);
                w.setCurrentW(k);
                if (getWeek == k && getyear == i) {  //被选中的
                    w.setCheckState(1);
                }
                bean.add(w);
                // After the selected week is added, that year's partial list is stored and both
                // loops stop. Example: yearmin Y-1, currentYear Y, getyear Y and getWeek 3 give a
                // full list for Y-1 and weeks 1 to 3 for Y. If the selection is never reached,
                // every year from yearmin to currentYear gets all of its weeks.
                if (getyear == i && k == getWeek) {
                    map.put(i, bean);
                    break yearLoop;
                }
            }
            map.put(i, bean);
        }
        // Passes the possibly advanced selected year, not currentYear.
        mView.callbackWeekList(map, getyear);
    }

    @Override
    public void getMonthList(int year, int month, int yearmin, int currentYear) {
        // When the calendar year differs from currentYear, the range gains one year at its start
        // and ends at the calendar year instead.
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        if (nowYear != currentYear) {
            yearmin = yearmin - 1;
            currentYear = nowYear;
        }
        Map<Integer, List<ScheduleBean>> map = new HashMap<>();
        // the list ends at the selected month
        yearLoop:
        for (int i = yearmin; i < currentYear + 1; i++) {
            int j = 1;
            List<ScheduleBean> bean = new ArrayList<>();
            while (j < 13) {
                ScheduleBean w = new ScheduleBean();
                // Start and end dates come from the loop year i, so each year's entries carry
                // their own dates.
                Date stime = TimerUtil.getFirstDayOfMonth(i, j);
                Date etime = TimerUtil.getLastDayOfMonth(Integer.valueOf(i), Integer.valueOf(j));
                String startdata = TimerUtil.timeFormatYMD(stime);
                String enddata = TimerUtil.timeFormatYMD(etime);
                w.setStartTime(startdata);
                w.setEndTime(enddata);
                w.setCurrentY(i);
                w.setCurrentM(j);
                // Every entry gets an explicit state: 1 for the selected month and 0 for the rest.
                if (i == year && month == j) {
                    w.setCheckState(1);
                } else {
                    w.setCheckState(0);
                }
                w.setValue(j + "月");
                bean.add(w);
                j++;
                // j has already been incremented, so j - 1 is the month just added. For year Y and
                // month 4 the list for Y stops at four entries and later years are left out.
                if (i == year && j - 1 == month) {
                    map.put(i, bean);
                    break yearLoop;
                }
            }
            map.put(i, bean);
        }
        // Passes back the requested year and month, not the adjusted range.
        mView.callbackMonthList(map, year, month);
    }

    @Override
    public void getTerm() {
        // The loading dialog is always shown for this request.
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getTerm()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> data) {
                        mView.hideLoading();
                        // The whole response is handed over without a null check.
                        mView.callBackTerm(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // On failure the view gets no callback, only a network error toast.
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }


}
