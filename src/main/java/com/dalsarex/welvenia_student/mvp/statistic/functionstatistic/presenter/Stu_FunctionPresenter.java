/*
 * Drives the function-statistics screen: it sends ranking queries, fetches the current term, and
 * builds week and month picker lists without any network call. Each request goes through
 * XRetrofit, runs on the RxSchedulers threads and is bound to the view's lifecycle. Results and
 * loading state go back through mView. The week and month builders group their items by year in a
 * map, fill years in order up to and including the selected period, and hand the whole map to the
 * view in one callback.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.presenter;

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
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.Stu_IFunctionContract;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.bean.Stu_RequestFunctionBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stu_FunctionPresenter extends BasePresenter<Stu_IFunctionContract.View>
        implements Stu_IFunctionContract.Presenter {

    @Override
    public void getFunStatistics(boolean isShowLoading, Stu_RequestFunctionBean bean) {
        // Every field of the request bean is copied under its query key, including page and size
        // for paging.
        final Map<String, Object> map = new HashMap<>();
        map.put("stime", bean.getStime());
        map.put("etime", bean.getEtime());
        map.put("type", bean.getType());
        map.put("rtype", bean.getRtype());
        map.put("search", bean.getSearch());
        map.put("sort", bean.getSort());
        map.put("page", bean.getPage());
        map.put("size", bean.getSize());

        // hideLoading is still called on every result and error, whether or not the indicator was
        // shown.
        if (isShowLoading) {
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class).getFunStatistics(map)
                .compose(RxSchedulers.<BaseResponse<List<Stu_FlowparStatisticsBean>>>observable())
                .compose(mView.<BaseResponse<List<Stu_FlowparStatisticsBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_FlowparStatisticsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_FlowparStatisticsBean>> data) {
                        mView.hideLoading();
                        // A null response skips the callback entirely, while an error below sends
                        // null, so the view must accept a null list.
                        if (data != null) {
                            mView.getFunStatisticsCallBack(data.data);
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
    public void getWeekList(int selectY, int selectW, int startY, int endY) {
        // Keys are years and values are that year's week items, in week order.
        Map<Integer, List<ScheduleBean>> maps = new ArrayMap<>();
        // -1 means "use today": selectY becomes the current year. If it is December and week 1 is
        // selected, the year is advanced by one, so December of Y with selectW 1 yields selectY
        // Y+1.
        if (selectY == -1) {
            Calendar calendar = Calendar.getInstance();
            int nowMonth = calendar.get(Calendar.MONTH) + 1;
            selectY = calendar.get(Calendar.YEAR);
            //假如当前是12月，第一周
            if (nowMonth == 12 && selectW == 1) {
                //计算所需选择周的年份
                selectY = selectY + 1;
            }
        }
        // The label lets the inner loop leave both loops once the selected week is added, so years
        // after it are never put in the map.
        years:
        for (int i = startY; i < endY + 1; i++) {
            // 计算周数
            int allWeeks = DateUtil.getAllWeeks(i + "");  //总周数
            // Each year gets its own list, holding one bean per week from 1 to DateUtil's week
            // count for that year.
            List<ScheduleBean> scheduleBeanList = new ArrayList<>();
            // 遍历周数
            for (int n = 1; n < allWeeks + 1; n++) {
                //存放周数
                ScheduleBean bean = new ScheduleBean();
                //取出每周的首尾日期
                bean.setStartTime(DateUtil.getStartDayOfWeekNo(i, n));//周的开始时间
                bean.setEndTime(DateUtil.getEndDayOfWeekNo(i, n));//周的结束时间
                bean.setValue(n + "周");
                bean.setCurrentY(i);
                bean.setCurrentW(n);
                //当前周默认选中
                if (selectW == n && selectY == i) {
                    bean.setCheckState(1);
                }
                scheduleBeanList.add(bean);

                // 到达选中的周，停止遍历
                if (selectY == i && n == selectW) {
                    maps.put(i, scheduleBeanList);
                    break years;
                }
            }
            // Years before the selected one keep all their weeks; if the selected week never
            // appears in the range, every year is filled completely.
            maps.put(i, scheduleBeanList);
        }
        // Passes the possibly adjusted selectY, so after a -1 call the view learns which year was
        // chosen.
        mView.callbackWeekList(maps, selectY);
    }

    @Override
    public void getMonthList(int selectY, int selectM, int minYear, int maxYear) {
        /**
         * 高级月份筛选
         */
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // When the range does not end at the current year, both ends move: for example, min 2021
        // and max 2022 with the current year 2023 become 2020 to 2023.
        if (nowYear != maxYear) {//结束年份不是当年时，开始年份减一，结束年份取当年
            minYear--;
            maxYear = nowYear;
        }
        Map<Integer, List<ScheduleBean>> maps = new HashMap<>();
        years:
        for (int i = minYear; i < maxYear + 1; i++) {
            List<ScheduleBean> scheduleMonths = new ArrayList<>();
            for (int n = 1; n < 13; n++) {
                //存放月份
                ScheduleBean bean = new ScheduleBean();
                //取出每月的起始日期
                String startM = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(i, n));
                String endM = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(Integer.valueOf(i), Integer.valueOf(n)));
                bean.setStartTime(startM);//月的开始时间
                bean.setEndTime(endM);//月的结束时间
                bean.setCurrentY(i);
                bean.setCurrentM(n);
                // Only the selected month is marked 1; every other bean is set to 0 explicitly.
                if (i == selectY && selectM == n) {
                    bean.setCheckState(1);//当前月==传入的当前月
                } else {
                    bean.setCheckState(0);
                }

                bean.setValue(n + "月");
                scheduleMonths.add(bean);

                //到达选中的月份，停止遍历
                if (i == selectY && n == selectM) {
                    maps.put(i, scheduleMonths);
                    break years;
                }
            }
            maps.put(i, scheduleMonths);
        }
        // selectY and selectM are passed on unchanged, unlike the week list, which may adjust its
        // year.
        mView.callbackMonthList(maps, selectY, selectM);
    }

    @Override
    public void getTerm() {
        // This request always shows the loading indicator.
        mView.showLoading(null);
        XRetrofit.create(StuApiService.class).getTerm()
                .compose(RxSchedulers.<BaseResponse<TermDataBean>>observable())
                .compose(mView.<BaseResponse<TermDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> data) {
                        mView.hideLoading();
                        // The whole response reaches the view without a null check, so the view
                        // reads the term data itself.
                        mView.callBackTerm(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // A failure shows a "network error" toast and never calls callBackTerm, so
                        // the view gets no term callback at all.
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }
}
