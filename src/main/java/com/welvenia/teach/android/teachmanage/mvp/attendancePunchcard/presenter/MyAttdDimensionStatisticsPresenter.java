/*
 * Fetches week lists, term lists and one teacher's attendance summary and item list from
 * TeachApiService and forwards each result to the attached view. Every method follows one path:
 * showLoading, create the service through XRetrofit, apply RxSchedulers.observable(), subscribe
 * with a ResultObserver, then hand data to a view callback and call hideLoading. The only shared
 * state is the inherited mView, which each method dereferences before the request starts, so a
 * view must be attached first. Beyond that the methods are independent and may run in any order or
 * overlap.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMyAttdDimesionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsWeekBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class MyAttdDimensionStatisticsPresenter extends BasePresenter<IMyAttdDimesionStatisticsContract.View> implements IMyAttdDimesionStatisticsContract.Presenter {

    /**
     * 从学期开始到现在的周
     * @param startTime
     * @param endTime
     */
    @Override
    public void getWeekList(String startTime,String endTime) {

        // Loading is shown before the request is built, and both onResult and onError below end
        // with hideLoading, so the indicator is cleared on either outcome.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekList(startTime,endTime)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> baseResponse) {

                        // A response whose success() is false delivers nothing to the view and
                        // only clears loading; a successful one passes data through unchecked, so
                        // the callback may receive null.
                        if(baseResponse.success()){
                            mView.weekDataCallback(baseResponse.data);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps ResultObserver's own error handling before the
                        // indicator is hidden.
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
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<StatisticsWeekBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StatisticsWeekBean>> baseResponse) {

                        // Three outcomes: success with a non-empty list goes to termDataCallback;
                        // success with a null or empty list (for example data = []) goes to
                        // noTermDataCallback; a false success() calls neither.
                        if(baseResponse.success() ){
                            if (baseResponse.data !=null  && baseResponse.data.size() !=0){
                                mView.termDataCallback(baseResponse.data);
                            }else {
                                mView.noTermDataCallback();
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError( Throwable e) {
                        super.onError(e);
                        // A transport error is reported to the view the same way as an empty term
                        // list.
                        mView.noTermDataCallback();
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getMyAttendanceData(String weeks, String year, String teacher, String uid) {

        mView.showLoading(null);
        // Unlike the week and term requests, this chain applies no bindToLife, and its observer
        // handles only onResult.
        XRetrofit.create(TeachApiService.class)
                .getMyAttendanceData(weeks,year,teacher,uid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<MyAttStatisticsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MyAttStatisticsBean> baseResponse) {
                        if(baseResponse != null){
                            // Status is compared with 200 directly rather than through success();
                            // a 200 response forwards data even when it is null.
                            if(baseResponse.status == 200){
                               MyAttStatisticsBean myAttStatisticsBean = baseResponse.data;
                               mView.updateMyAttStatisticsView(myAttStatisticsBean);
                            }
                        }
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getMyAttendanceList(String weeks, String year, String teacher, String uid) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getMyAttendanceList(weeks,year,teacher,uid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<MyAttStatisticsListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MyAttStatisticsListBean> baseResponse) {
                        if(baseResponse != null){
                            if(baseResponse.status == 200){
                                // A 200 response with no body becomes an empty list; a present
                                // body forwards whatever getData() returns.
                                if (baseResponse.data!=null){
                                    List<MyAttStatisticsItemBean> listBean = baseResponse.data.getData();
                                    mView.updateStatisticsListView(listBean);
                                }else {
                                    mView.updateStatisticsListView(new ArrayList<>());
                                }
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError( Throwable e) {
                        super.onError(e);
                        // On error the view is also handed an empty list, matching the null-body
                        // case above.
                        mView.updateStatisticsListView(new ArrayList<>());
                        mView.hideLoading();
                    }
                });

    }
}
