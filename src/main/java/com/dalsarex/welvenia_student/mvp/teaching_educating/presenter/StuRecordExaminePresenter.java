/*
 * Presenter for a student's examination-record home screen that issues three independent queries,
 * each taking a parameter map built by the caller. All three follow the same shape. Each shows a
 * loading indicator and calls the matching StuApiService endpoint. On a result it hides the
 * indicator and forwards the whole BaseResponse to the view without checking its status. None of
 * these chains pass through bindToLife; instead each onResult checks mView for null before
 * touching it.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IStuRecordExamineContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuHandleBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

/**
 * 学生考查记录首页
 */

public class StuRecordExaminePresenter extends BasePresenter<IStuRecordExamineContract.View> implements IStuRecordExamineContract.Presenter {
    @Override
    public void getCheckNum(Map<String, Object> param) {
        // Pairs with hideLoading in onResult; the error path is left to ResultObserver's default
        // handling, with no override here.
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .getCheckNum(param)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<StuHandleBean>>() {
                    @Override
                    protected void onResult(BaseResponse<StuHandleBean> response) {
                        // If mView is null the response is dropped, and hideLoading is skipped
                        // along with it.
                        if (mView != null){
                            mView.hideLoading();
                            mView.checkNumCallback(response);
                        }
                    }
                });
    }

    @Override
    public void checkHistory(Map<String, Object> param) {
        mView.showLoading("");
        XRetrofit.create(StuApiService.class)
                .checkHistory(param)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<ExRecordBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ExRecordBean>> response) {
                        if (mView != null){
                            mView.hideLoading();
                            mView.checkHistoryCallback(response);
                        }
                    }
                });
    }

    @Override
    public void dealwithList(Map<String, Object> param) {
        mView.showLoading("");
        // Same pattern as above; the result element type is MyHandleExmineBean, the type
        // MyHandleDataBean wraps.
        XRetrofit.create(StuApiService.class)
                .dealwithList(param)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<MyHandleExmineBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MyHandleExmineBean>> response) {
                        if (mView != null){
                            mView.hideLoading();
                            mView.dealwithListCallback(response);
                        }
                    }
                });
    }
}
