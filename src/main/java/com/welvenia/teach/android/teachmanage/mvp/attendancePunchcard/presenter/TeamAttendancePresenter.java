/*
 * Feeds the team attendance screen with three independent requests: the current week data, the
 * weeks inside a start–end range, and the team's attendance counts for a department. Each shows
 * loading first, binds to the view lifecycle and hides loading in its callbacks, and each result
 * goes to its own View method. No state is kept between calls. Only the counts request pushes a
 * fallback value to the view on error.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamAttendanceContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttendanceDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class TeamAttendancePresenter extends BasePresenter<ITeamAttendanceContract.View>
        implements ITeamAttendanceContract.Presenter {
    @Override
    public void getWeekData() {
        // getWeekData has no onError override. A failed request gets only ResultObserver's base
        // handling and never calls updateWeekData.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekData()
                .compose(RxSchedulers.<BaseResponse<List<PerformanceWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<PerformanceWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> res) {
                        if (res.success()) {
                            mView.updateWeekData(res.data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getMonthWeekList(String startTime, String endTime) {
        mView.showLoading(null);
        // This reuses the getWeekList endpoint with the caller's range, but it reports through
        // weekOfMonthCallback, so the view can tell month weeks from other week lists.
        XRetrofit.create(TeachApiService.class)
                .getWeekList(startTime, endTime)
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<StatisticsWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> res) {
                        if (res.success()) {
                            mView.weekOfMonthCallback(res.data);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                    }
                });
    }




    /**
     * 我的团队考勤人数数据返回
     */
    @Override
    public void teamAttendanceData(String startTime, String endTime, String deptId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .teamAttendanceData(startTime, endTime,deptId)
                .compose(RxSchedulers.<BaseResponse<TeamAttendanceDataBean>>observable())
                .compose(mView.<BaseResponse<TeamAttendanceDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeamAttendanceDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TeamAttendanceDataBean> res) {
                        // A non-success body leaves the counts already shown in place; only
                        // hideLoading runs.
                        if (res.success()) {
                            mView.updateTeamAttendance(res.data);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the view receives a new, empty TeamAttendanceDataBean, so it
                        // shows that bean's defaults instead of counts from an earlier range.
                        mView.updateTeamAttendance(new TeamAttendanceDataBean());
                        mView.hideLoading();
                    }
                });
    }





}
