/*
 * Same shape as the left-hand history presenter. One getHistoryList call shows loading and picks
 * an endpoint by whether params holds a content key. A 200 response goes to setHistory or
 * setSearchHistory, other statuses toast the server message, and a thrown request calls onFailed.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaHisRightContract;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaHistoryBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class EvaHistoryRightPresenter extends BasePresenter<IEvaHisRightContract.View> implements IEvaHisRightContract.Presenter {

    @Override
    public void getHistoryList(Map<String, Object> params) {
        // showLoading is called first, and hideLoading follows any result or failure.
        mView.showLoading("");
        // Only the key's presence matters; a content entry mapped to null or an empty string still
        // selects the search endpoint.
        if (!params.containsKey("content")) {
            StuApiService service = XRetrofit.create(StuApiService.class);
            // The plain list uses getEvaBeHistory, which differs from the left presenter's
            // endpoint, while the response type stays EvaHistoryBean.
            Observable<BaseResponse<List<EvaHistoryBean>>> observable = service.getEvaBeHistory(params);
            observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<EvaHistoryBean>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<EvaHistoryBean>> result) {
                            mView.hideLoading();
                            if (result != null && result.status == 200) {
                                mView.setHistory(result.data);

                            } else {
                                MyApp.getInstance().ShowToast(result.msg);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A thrown error goes to onFailed, and the view decides what to reset.
                            mView.onFailed();
                        }
                    });
        } else {
            StuApiService service = XRetrofit.create(StuApiService.class);
            // The search branch calls the same getEvaSendSearchHistory service method as the left
            // presenter, so both presenters' searches reach one service method.
            Observable<BaseResponse<List<EvaluationManage>>> observable = service.getEvaSendSearchHistory(params);
            observable.compose(RxSchedulers.observable()).compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<EvaluationManage>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<EvaluationManage>> results) {
                            // Loading is hidden before the status is checked, so it clears on both
                            // success and a non-200 reply.
                            mView.hideLoading();
                            if (results != null && results.status == 200) {
                                mView.setSearchHistory(results.data);
                            } else {
                                MyApp.getInstance().ShowToast(results.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.onFailed();
                        }
                    });

        }

    }

}
