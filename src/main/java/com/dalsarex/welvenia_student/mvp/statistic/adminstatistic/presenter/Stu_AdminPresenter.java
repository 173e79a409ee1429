/*
 * Serves the admin statistics screen with a ranked statistics list and term data from the server.
 * It also builds week and month pickers locally. Each network call runs through RxSchedulers and
 * is bound to the view's lifecycle with bindToLife, so results reach the view only through mView
 * callbacks. The pickers map each year to a list of ScheduleBean entries, running from the start
 * year up to the selected week or month. The selected entry is marked with checkState 1, and the
 * list stops at it.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.presenter;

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
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.Stu_IAdminStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.bean.Stu_RequestAdminBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_AdminPresenter extends BasePresenter<Stu_IAdminStatisticContract.View> implements Stu_IAdminStatisticContract.Presenter {

    @Override
    public void getFlowPatStatistics(boolean isShowLoading,Stu_RequestAdminBean data) {
        // The seven request parameters are copied from the request bean as they are, with no
        // defaults or checks added here.
        Map<String, Object> map = new HashMap<>();
        map.put("stime",data.getStime());
        map.put("etime",data.getEtime());
        map.put("type",data.getType());
        map.put("search",data.getSearch());
        map.put("sort",data.getSort());
        map.put("page",data.getPage());
        map.put("size",data.getSize());
        // The loading dialog is shown only when the caller asks for it, but both result paths call
        // hideLoading either way.
        if(isShowLoading){
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class)
                .getFlowPatStatistics(map)
                .compose(RxSchedulers.<BaseResponse<List<Stu_FlowparStatisticsBean>>>observable())
                .compose(mView.<BaseResponse<List<Stu_FlowparStatisticsBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> beans) {
                        mView.hideLoading();
                        // A null response produces no callback. An error calls back with null, so
                        // the view always hears about a failure.
                        if(beans!=null){
                            mView.getFlowPatStatisticsCallBack(beans.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFlowPatStatisticsCallBack(null);
                    }
                });
    }

    @Override
    public void getWeekList(int y, int w, int s, int e) {
        Map<Integer, List<ScheduleBean>> allList = new ArrayMap<>();
        if(y==-1){
            Calendar calendar = Calendar.getInstance();
            int month = calendar.get(Calendar.MONTH)+1;
            int year = calendar.get(Calendar.YEAR);
            if(month==12&&w==1){
                year = year+1;
            }
            y=year;
        }
        // stops once the selected week has been added
        outer:
        for (int i = s; i < e+1; i++) {
            // Each year's week count comes from DateUtil, so the number of entries per year is not
            // fixed at 52.
            int allWeeks = DateUtil.getAllWeeks(i+"");
            List<ScheduleBean> li = new ArrayList<>();
            for (int j = 1; j < allWeeks+1 ; j++) {
                ScheduleBean scheduleBean = new ScheduleBean();
                scheduleBean.setStartTime(DateUtil.getStartDayOfWeekNo(i,j));
                scheduleBean.setEndTime(DateUtil.getEndDayOfWeekNo(i,j));
                scheduleBean.setValue(j+"周");
                scheduleBean.setCurrentY(i);
                scheduleBean.setCurrentW(j);
                // Only the selected week gets checkState 1. Every other entry keeps whatever
                // default ScheduleBean gives it.
                if(w==j&&y==i){
                    scheduleBean.setCheckState(1);
                }
                li.add(scheduleBean);
                // The selected week ends its year's list, and no later years are built. For
                // example, with s=2022, e=2024, y=2023 and w=10, the map holds all of 2022 and
                // weeks 1 to 10 of 2023, with no entry for 2024.
                if(y==i&&j==w){
                    allList.put(i,li);
                    break outer;
                }
            }
            // This is reached only when year i does not contain the selected week. If y falls
            // outside s..e, every year in the range is full.
            allList.put(i,li);
        }
        // The resolved year is passed back, so the view receives a real year instead of -1.
        mView.callbackWeekList(allList,y);
    }

    @Override
    public void getMonthList(int y, int m, int s, int e) {
        // If the end year is not the current year, the range is widened: s moves back one year and
        // e becomes the current year. For example, with s=2022 and e=2023 in 2024, the years built
        // are 2021 to 2024.
        int term = Calendar.getInstance().get(Calendar.YEAR);
        if(term!=e){
            s=s-1;
            e=term;
        }
        Map<Integer,List<ScheduleBean>> allList = new HashMap<>();
        // stops once the selected month has been added
        outer:
        for (int i = s; i < e+1; i++) {
            List<ScheduleBean> li = new ArrayList<>();
            for (int j = 1; j < 13; j++) {
                ScheduleBean scheduleBean = new ScheduleBean();
                // Start and end dates are computed from the loop year i, so each year's entries
                // carry that year's month dates.
                String localTimeSt = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(i,j));
                String localTimeEd = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(Integer.valueOf(i),Integer.valueOf(j)));
                scheduleBean.setStartTime(localTimeSt);
                scheduleBean.setEndTime(localTimeEd);
                scheduleBean.setCurrentY(i);
                scheduleBean.setCurrentM(j);
                // Unlike the week list, each month gets an explicit state, with 0 for every month
                // except the selected one.
                if(i==y&&m==j){
                    scheduleBean.setCheckState(1);
                }else {
                    scheduleBean.setCheckState(0);
                }
                scheduleBean.setValue(j+"月");
                li.add(scheduleBean);
                // As with weeks, the selected month ends its year's list and stops the outer loop.
                // For example, with y=2023 and m=3, the map's 2023 list holds January to March
                // only.
                if(i==y&&j==m){
                    allList.put(i,li);
                    break outer;
                }
            }
            allList.put(i,li);
        }
        mView.callbackMonthList(allList,m,y);
    }

    @Override
    public void getTerm() {
        // The loading dialog is always shown for the term request, regardless of any caller flag.
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class)
                .getTerm()
                .compose(RxSchedulers.<BaseResponse<TermDataBean>>observable())
                .compose(mView.<BaseResponse<TermDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> beans) {
                        mView.hideLoading();
                        // The response is passed on without a null check, so the view must handle
                        // a null value.
                        mView.callBackTerm(beans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // On failure the view gets only a toast and no callBackTerm call.
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }
}
