/*
 * Drives the team attendance statistics screen: the current week, the term dates, a summary for a
 * team and keyword, and the full per-member list. Every method shows loading, sends one
 * TeachApiService request bound to the view lifecycle, and hides loading in its callbacks. Results
 * go to separate View methods. Term errors are shown as a toast and list errors as an empty list,
 * while the summary and week requests leave the view unchanged on failure.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.PerformanceWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamAttendanceStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class TeamAttendanceStatisticsPresenter extends BasePresenter<ITeamAttendanceStatisticsContract.View>
        implements ITeamAttendanceStatisticsContract.Presenter {


    @Override
    public void getWeekData() {
        mView.showLoading(null);
        // Unlike the two later requests, this one and getTermDatas pass (true, true) to
        // ResultObserver, so the base observer runs with different settings for them.
        XRetrofit.create(TeachApiService.class)
                .getWeekData()
                .compose(RxSchedulers.<BaseResponse<List<PerformanceWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<PerformanceWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> res) {
                        // Week data reaches the view only when success() holds; otherwise loading
                        // is just hidden.
                        if (res.success()) {
                            mView.updateWeekData(res.data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getTermDatas() {
        mView.showLoading(null);
        // This fetches a single TermDataBean, not a list of terms as getTermDataList does in the
        // other presenters.
        XRetrofit.create(TeachApiService.class)
                .getTermDatas()
                .compose(RxSchedulers.<BaseResponse<TermDataBean>>observable())
                .compose(mView.<BaseResponse<TermDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> res) {
                        if (res.success()) {
                            // When success() is true, the data is forwarded even if it is null.
                            // The view must handle a missing term itself.
                            TermDataBean data = res.data;
                            mView.updateTermData(data);
                        }
                        mView.hideLoading();
                    }

                    // A term request error shows a toast saying no term is configured and hides
                    // loading.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtil.showLogToast(MyApp.getInstance(), MyApp.getInstance().getString(R.string.teach_str_not_setting_term));
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取<我的团队考勤>模块统计数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param teamId 团队id
     * @param keyword 关键字搜索
     * @param type 查询类型
     */
    @Override
    public void getTeamAttendanceData(String startTime, String endTime, String teamId, String keyword, int type) {
        // Here type is an int, and teamId comes before keyword; callers must follow this order.
        mView.showLoading(null);
        // Bound to the view lifecycle so the view is not updated after it is closed.
        XRetrofit.create(TeachApiService.class)
                .getTeamAttendanceData(startTime, endTime, teamId, keyword, type)
                .compose(RxSchedulers.<BaseResponse<MyAttStatisticsBean>>observable())
                .compose(mView.<BaseResponse<MyAttStatisticsBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<MyAttStatisticsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MyAttStatisticsBean> res) {
                        // Success is tested as status == 200, not success(). With that status a
                        // null data is still passed to updateTeamAttStatisticsView. There is no
                        // onError override, so a failure only hides loading if ResultObserver's
                        // base handling does so.
                        if (res != null && res.status == 200) {
                            MyAttStatisticsBean data = res.data;
                            mView.updateTeamAttStatisticsView(data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取<我的团队考勤>全部统计数据，失败时返回空列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param teamId 团队id
     * @param keywordType 关键字类型
     * @param searchWord 查询关键字
     */
    @Override
    public void getTeamAttendanceList(String startTime, String endTime, String teamId, String keywordType, String searchWord) {
        mView.showLoading(null);
        // Bound to the view lifecycle, same as the summary request above.
        XRetrofit.create(TeachApiService.class)
                .getTeamAttendanceList(startTime, endTime, teamId, keywordType, searchWord)
                .compose(RxSchedulers.<BaseResponse<TeamAttStatisticsListBean>>observable())
                .compose(mView.<BaseResponse<TeamAttStatisticsListBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeamAttStatisticsListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TeamAttStatisticsListBean> res) {
                        if (res != null && res.status == 200) {
                            TeamAttStatisticsListBean data = res.data;
                            // A 200 response with no body still updates the view, with an empty
                            // list. Any other status leaves the current list and only hides
                            // loading.
                            if (data != null) {
                                List<TeamAttStatisticsItemBean> listData = data.getData();
                                mView.updateStatisticsListView(listData);
                            } else {
                                mView.updateStatisticsListView(new ArrayList<TeamAttStatisticsItemBean>());
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors send an empty list too, so a failed search clears rows from an
                        // earlier query.
                        mView.updateStatisticsListView(new ArrayList<TeamAttStatisticsItemBean>());
                        mView.hideLoading();
                    }
                });
    }
}
