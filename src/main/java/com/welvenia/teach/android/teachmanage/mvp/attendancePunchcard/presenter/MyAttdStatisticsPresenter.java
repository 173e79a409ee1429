/*
 * Loads the week list, the term data and one teacher's attendance summary and item list, and
 * forwards each to the view. Each method shows loading, issues its TeachApiService call through
 * XRetrofit with RxSchedulers.observable(), and clears loading in onResult after any view
 * callback. The week and term requests are bound with bindToLife and built with
 * ResultObserver(true, true); the attendance requests use the no-argument observer and no binding.
 * No state is shared besides the inherited mView, which is dereferenced before any request, so a
 * view must be attached first.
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
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IMyAttdStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MyAttStatisticsListBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TermDataBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class MyAttdStatisticsPresenter extends BasePresenter<IMyAttdStatisticsContract.View> implements IMyAttdStatisticsContract.Presenter {

    @Override
    public void getWeekData(){

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getWeekData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PerformanceWeekBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<PerformanceWeekBean>> baseResponse) {

                        // Week data reaches updateWeekData only when success() is true; this
                        // observer overrides no onError, so this class adds no failure handling
                        // for the week request.
                        if(baseResponse.success()){
                            mView.updateWeekData(baseResponse.data);
                        }

                        mView.hideLoading();
                    }

                });

    }

    @Override
    public void getTermDatas(){

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getTermDatas()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TermDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<TermDataBean> termDataBeanBaseResponse) {

                        // On success the term bean is forwarded as is, possibly null; otherwise
                        // only loading is cleared.
                        if(termDataBeanBaseResponse.success()){

                            TermDataBean termDataBean = termDataBeanBaseResponse.data;
                            mView.updateTermData(termDataBean);
                        }

                        mView.hideLoading();
                    }

                    @Override
                    public void onError( Throwable e) {
                        // A term request that fails shows the not-setting-term toast and hides
                        // the loading indicator.
                        super.onError(e);
                        ToastUtil.showLogToast(MyApp.getInstance(), MyApp.getInstance().getString(R.string.teach_str_not_setting_term));
                        mView.hideLoading();
                    }
                });

    }

    @Override
    public void getMyAttendanceData(String weeks, String year, String teacher, String uid) {

        // showLoading is paired with hideLoading in onResult only; this observer has no onError
        // override.
        mView.showLoading(null);
        // Same request and handling as getMyAttendanceData in the dimension-statistics presenter:
        // no lifecycle binding, only onResult handled.
        XRetrofit.create(TeachApiService.class)
                .getMyAttendanceData(weeks,year,teacher,uid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<MyAttStatisticsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MyAttStatisticsBean> baseResponse) {
                        if(baseResponse != null){
                            // Only status 200 updates the summary view; a null response or any
                            // other status just clears loading.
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

        // Takes the same four filters as getMyAttendanceData but returns the per-item list.
        XRetrofit.create(TeachApiService.class)
                .getMyAttendanceList(weeks,year,teacher,uid)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<MyAttStatisticsListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<MyAttStatisticsListBean> baseResponse) {

                        if(baseResponse != null){
                            if(baseResponse.status == 200){

                                // A 200 response with a null body yields an empty list; a non-200
                                // status leaves the list view uncalled.
                                if (baseResponse.data!=null){
                                    List<MyAttStatisticsItemBean> listBean = baseResponse.data.getData();
                                    mView.updateStatisticsListView(listBean);
                                }else {
                                    mView.updateStatisticsListView(new ArrayList<>());
                                }
                            }
                        }
                        // hideLoading runs for every response, including null and non-200 ones.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError( Throwable e) {
                        super.onError(e);
                        // Errors also produce an empty list, so only the non-200 path skips
                        // updateStatisticsListView.
                        mView.updateStatisticsListView(new ArrayList<>());
                        mView.hideLoading();
                    }
                });

    }
}
