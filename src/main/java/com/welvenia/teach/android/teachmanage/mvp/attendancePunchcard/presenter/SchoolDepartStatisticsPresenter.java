/*
 * Fetches attendance statistics for a school or department screen: week ranges for a date span,
 * the term list, a school-wide detail and a per-person list for one department. Each method shows
 * the view's loading indicator before its request and hides it in onResult. getWeekList and
 * getTermDataList also hide it in onError. All requests use the shared scheduler transformer and
 * are bound to the view lifecycle. A reply is accepted when result.success() is true, or, in
 * getDepartStatisticsUserList, when status is 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISchoolDepartStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolStDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class SchoolDepartStatisticsPresenter extends BasePresenter<ISchoolDepartStatisticsContract.View>
        implements ISchoolDepartStatisticsContract.Presenter {

    @Override
    public void getWeekList(String from, String to) {

        // The indicator shown here is cleared only by the hideLoading calls in onResult and
        // onError below.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getWeekList(from,to)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> result) {
                       // weekDataCallback fires only on success, but hideLoading runs in either
                       // case, so a failed reply still clears the indicator.
                       if (result.success())
                           mView.weekDataCallback(result.data);
                       mView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the base observer still handles the error;
                        // then the indicator is cleared.
                        super.onError(t);
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getTermDataList() {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getTermDataList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> result) {
                        if (result.success()){

                            List<StatisticsWeekBean> mList = result.data;
                            // A null list and an empty list both produce noTermDataCallback, so
                            // the view gets one "no terms" signal and never an empty list. For
                            // example, data = [] gives noTermDataCallback, and data with one term
                            // gives termDataCallback.
                            if (mList == null || mList.size() == 0){
                                mView.noTermDataCallback();
                            }else {
                                mView.termDataCallback(result.data);
                            }
                        }
                        mView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // A failed request is reported the same way as an empty reply, so the view
                        // handles both with one path.
                        mView.noTermDataCallback();
                        mView.hideLoading();
                    }
                });

    }


    @Override
    public void getSchoolStatisticsDetail(int timeType, String fromTime, String toTime, String deptId, String sorteField) {

        mView.showLoading(null);
        // All five arguments are passed to the endpoint unchanged, including the sort field named
        // sorteField.
        XRetrofit.create(TeachApiService.class).getSchoolStatisticsDetail(timeType,fromTime,toTime,deptId,sorteField)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SchoolStDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SchoolStDetailBean> result) {

                        // The detail object is forwarded only when success() is true. hideLoading
                        // below runs regardless of success.
                        if (result.success())
                            mView.schoolStatisticsDetailCallback(result.data);

                        mView.hideLoading();

                    }
                });

    }

    @Override
    public void getDepartStatisticsUserList(int timeType, String fromTime, String toTime, String deptId, String searchWord, String sorteField) {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getDepartStatisticsUserList(timeType,fromTime,toTime,deptId,searchWord,sorteField)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TeamAttStatisticsItemBean>>() {

                    @Override
                    protected void onResult(BaseResponse<TeamAttStatisticsItemBean> result) {

                        // When status is 200 but data is null, the view receives an empty list, so
                        // it can clear its rows instead of keeping old ones.
                        if (result != null && result.status == 200){

                            TeamAttStatisticsItemBean item = result.data;

                            if (item != null){

                                List<TeamPersonStatisticsBean> mList = item.getData();
                                mView.statisticsUserListCallback(mList);

                            }else {

                                mView.statisticsUserListCallback(new ArrayList<>());

                            }

                        }
                        // hideLoading runs after any non-null reply, whatever its status.
                        mView.hideLoading();
                    }

                });

    }

}
