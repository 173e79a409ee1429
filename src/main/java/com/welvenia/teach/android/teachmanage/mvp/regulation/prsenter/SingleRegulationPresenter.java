/*
 * Fetches single-regulation data from TeachApiService and hands each result to the bound view: the
 * exam list for a regulation id, and the statistics and teacher list for a caller-built filter
 * map. Each call creates the Retrofit service, applies the shared scheduler transformer and the
 * view's lifecycle binding, then subscribes with a ResultObserver whose onResult checks for status
 * 200. On success a null data field is replaced by an empty list or a new bean, so the success
 * callback never receives null. On any other status the server message is shown as a toast and the
 * view callback is skipped. The three methods share no state beyond mView.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each request method dereferences mView at once, so the view must already be attached through
 * BasePresenter before any of them is called.
 */
public class SingleRegulationPresenter extends BasePresenter<ISingleRegulationContract.View> implements ISingleRegulationContract.Presenter {



    @Override
    public void singleRegulationExamList(String regId) {
        // No loading indicator is shown for this request, and regId is passed straight through
        // with no emptiness check.
        XRetrofit.create(TeachApiService.class).singleRegulationExamList(regId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegulationExamBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RegulationExamBean>> result) {
                        if (result.status == 200) {
                            // Example: a 200 response whose data is null yields an empty
                            // ArrayList, so the view renders an empty exam list instead of
                            // handling null.
                            List<RegulationExamBean> list = result.data != null ? result.data : new ArrayList<RegulationExamBean>();
                            mView.examListCallback(list);
                        } else {
                            // A non-200 status skips examListCallback, so the view keeps whatever
                            // exam list it showed before.
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view still gets an empty list, so examListCallback is
                        // reached on both the success and the error path.
                        mView.examListCallback(new ArrayList<RegulationExamBean>());
                    }
                });
    }


    @Override
    public void getSingleStatisticsData(Map<String, Object> map) {
        // The loading indicator is hidden in onResult and in onError.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSingleRegulationStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SingleRegulationBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SingleRegulationBean> result) {
                        if (result.status == 200) {
                            // A missing payload becomes a freshly constructed
                            // SingleRegulationBean, so analysisDataCallback always receives an
                            // object.
                            SingleRegulationBean data = result.data != null ? result.data : new SingleRegulationBean();
                            mView.analysisDataCallback(data);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        // Placed after both branches, so a non-200 status also dismisses the
                        // indicator.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getSinglePolicyTeacher(Map<String, Object> map) {
        // Shown before the request; it is hidden in onResult whichever status comes back.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSingleRegulationTeacher(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SingleRegulationTeacherBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SingleRegulationTeacherBean>> result) {
                        if (result.status == 200) {
                            // The same null-to-empty rule as the exam list, so
                            // analysisTeacherCallback gets an empty list for a 200 with no
                            // payload.
                            List<SingleRegulationTeacherBean> list = result.data != null ? result.data : new ArrayList<SingleRegulationTeacherBean>();
                            mView.analysisTeacherCallback(list);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
