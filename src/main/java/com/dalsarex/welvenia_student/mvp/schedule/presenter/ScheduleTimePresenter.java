/*
 * Presenter for the schedule time screen, with two jobs. initWeekData asks the student API for the
 * list of weeks, shows a loading indicator while the request runs, and hands a successful result
 * to the view's weekDayCallback or shows a toast on failure. getListDayOfWeek is purely local: it
 * walks a Calendar from the Monday of a given year and week and returns one ScheduleBean per day.
 * The request is bound to the view's lifecycle, and a loading call is always paired with
 * hideLoading on both the result and the error path.
 */
package com.dalsarex.welvenia_student.mvp.schedule.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PerformanceWeekBean;
import com.dalsarex.welvenia_student.mvp.schedule.IScheduleTime;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleTimePresenter extends BasePresenter<IScheduleTime.View> implements IScheduleTime.Presenter {

    @Override
    public void initWeekData() {
        mView.showLoading(null);
        Map<String, Object> map = new HashMap<>();
        // RxSchedulers moves the request off the main thread and back for the result, and
        // bindToLife ties the subscription to the view's lifecycle.
        XRetrofit.create(StuApiService.class)
                .initNetWeekData()
                .compose(RxSchedulers.<BaseResponse<List<PerformanceWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<PerformanceWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> result) {
                        mView.hideLoading();
                        // Only status 200 counts as success; any other status shows the server's
                        // message instead of calling back.
                        if (result != null && result.status == 200) {

                            List<PerformanceWeekBean> modelList = result.data;


                            mView.weekDayCallback(modelList);

                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }

    @Override
    public List<ScheduleBean> getListDayOfWeek(int y, int wee) {

        // The first day of the week is set to Monday before DAY_OF_WEEK is applied, so the fields
        // resolve to the Monday of week wee rather than to a Sunday-based week.
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.YEAR,y);
        cal.set(Calendar.WEEK_OF_YEAR, wee);
        cal.setFirstDayOfWeek(Calendar.MONDAY);//设置每周的第一天为星期一
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());//每周从周一开始
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        List<ScheduleBean> callCalendarList = new ArrayList<>();
        String[] dayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周天"};
        // Day 0 is that Monday; each later pass moves one day ahead, so the seven entries run
        // Monday to Sunday and may cross into the next month or year.
        for (int i = 0; i < 7; i++) {
            ScheduleBean timeSetModel = new ScheduleBean();
            if (i != 0) {
                cal.add(Calendar.DATE, 1);
            }

            int year= cal.get(Calendar.YEAR);
            int month=cal.get(Calendar.MONTH) + 1;
            int day=cal.get(Calendar.DATE);
            String mo;
            String da;
            // Month and day are padded to two digits: month 3 and day 7 give the parts 03 and 07.
            if(month<10){
                mo="0"+month;
            }else {
                mo=""+month;
            }

            if(day<10){
                da="0"+day;
            }else {
                da=""+day;
            }
            timeSetModel.setStartTime(year+"-"+mo+"-"+da);
            // The label is the unpadded day number, a newline, then the weekday name from dayNames
            // at the same index. Only the start time and this label are set on each bean.
            timeSetModel.setValue(cal.get(Calendar.DATE) + "\n" + dayNames[i]);
            callCalendarList.add(timeSetModel);
        }

        return callCalendarList;
    }

}
