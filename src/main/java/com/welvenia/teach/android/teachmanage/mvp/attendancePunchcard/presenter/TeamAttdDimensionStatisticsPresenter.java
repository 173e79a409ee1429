/*
 * Loads attendance statistics by dimension: weeks in a range, the term list, a per-team detail and
 * a searchable per-member list. Each method shows loading, sends one TeachApiService request
 * through the shared scheduler transformer, binds it to the view lifecycle, and passes the body to
 * a matching View callback. The methods share no state, so they can be called in any order. What
 * reaches the view on failure differs: some methods push an empty or 'no term' value, and others
 * only hide loading.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamAttdDimensionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsListBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class TeamAttdDimensionStatisticsPresenter extends BasePresenter<ITeamAttdDimensionStatisticsContract.View>
        implements ITeamAttdDimensionStatisticsContract.Presenter {

    @Override
    public void getWeekList(String startTime, String endTime) {
        // Loading is shown before subscribing, and both onResult and onError hide it. A failed
        // request therefore ends with loading hidden but weekDataCallback never called.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekList(startTime, endTime)
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<StatisticsWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> res) {
                        // A body whose success() is false is dropped without notice. Loading is
                        // still hidden because hideLoading sits outside the check.
                        if (res.success()) {
                            mView.weekDataCallback(res.data);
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

    @Override
    public void getTermDataList() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getTermDataList()
                .compose(RxSchedulers.<BaseResponse<List<StatisticsWeekBean>>>observable())
                .compose(mView.<BaseResponse<List<StatisticsWeekBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> res) {
                        // Unlike getWeekList, this does not check success(). Only the payload
                        // decides: a null list or one of size 0 goes to noTermDataCallback, and a
                        // list of size 1 or more goes to termDataCallback.
                        List<StatisticsWeekBean> data = res.data;
                        if (data != null && data.size() != 0) {
                            mView.termDataCallback(data);
                        } else {
                            mView.noTermDataCallback();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error takes the same 'no term' path as an empty list, so the view
                        // gets one signal for both cases.
                        mView.noTermDataCallback();
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getTeamAttdStatisticsDetail(String type, String startTime, String endTime, String deptId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getTeamAttdStatisticsDetail(type, startTime, endTime, deptId)
                .compose(RxSchedulers.<BaseResponse<SchoolStDetailBean>>observable())
                .compose(mView.<BaseResponse<SchoolStDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchoolStDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchoolStDetailBean> res) {
                        // Only a successful body reaches schoolStatisticsDetailCallback. There is
                        // no onError override here, so failures get only ResultObserver's base
                        // handling and no view callback from this class.
                        if (res.success()) {
                            mView.schoolStatisticsDetailCallback(res.data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 组织考勤统计列表，失败时返回空列表
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param keywordType 类型
     * @param searchWord 查询关键字
     * @param teamId 团队id
     */
    @Override
    public void getTeamAttendanceList(String startTime, String endTime, String keywordType, String searchWord, String teamId) {
        mView.showLoading(null);
        // Bound to the view lifecycle so the view is not updated after it is gone.
        XRetrofit.create(TeachApiService.class)
                .getTeamAttendanceList(startTime, endTime, keywordType, searchWord, teamId)
                .compose(RxSchedulers.<BaseResponse<TeamAttStatisticsListBean>>observable())
                .compose(mView.<BaseResponse<TeamAttStatisticsListBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeamAttStatisticsListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TeamAttStatisticsListBean> res) {
                        // Success is judged by status == 200 rather than success(). A null
                        // response or any other status leaves the list view unchanged, and the
                        // code after the check only hides loading.
                        if (res != null && res.status == 200) {
                            TeamAttStatisticsListBean data = res.data;
                            // A null body becomes an empty ArrayList, so a 200 response always
                            // updates the list view. The value from getData() is forwarded as it
                            // is.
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
                        // An error also sends an empty list, which keeps the empty-list-on-failure
                        // rule in the Javadoc and replaces any rows already shown.
                        mView.updateStatisticsListView(new ArrayList<TeamAttStatisticsItemBean>());
                        mView.hideLoading();
                    }
                });

    }
}
