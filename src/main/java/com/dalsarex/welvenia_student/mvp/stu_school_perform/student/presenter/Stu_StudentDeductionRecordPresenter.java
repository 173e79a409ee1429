/*
 * Presenter for the deduction record screen that fetches approval details and a check detail from
 * StuApiService. Both requests pass through RxSchedulers.observable() and the view's bindToLife().
 * Both call hideLoading and then a view callback on success and on error, with data on success and
 * null on error. getApproveDetails can show loading first, but getCheckDetail only hides it, so
 * its callers show the indicator themselves.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IStudentDeductionRecordContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;

public class Stu_StudentDeductionRecordPresenter extends BasePresenter<Stu_IStudentDeductionRecordContract.View> implements Stu_IStudentDeductionRecordContract.Presenter {
    /**
     * kind and id go to the service in that order. A null response hides loading but sends no
     * callback.
     */
    @Override
    public void getApproveDetails(boolean isShowLoading, String kind, String id) {
        if (isShowLoading) {
            mView.showLoading(null);
        }
        XRetrofit.create(StuApiService.class)
                .getApproveDetails(kind, id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<Stu_RecordDetailsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<Stu_RecordDetailsBean>> response) {
                        mView.hideLoading();
                        if (response != null) {
                            mView.getApproveDetailsCallBack(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getApproveDetailsCallBack(null);
                    }
                });

    }

    /**
     * Calls the same checkDetail endpoint as the appraisal presenter but forwards only
     * response.data to getCheckDetailCallback.
     */
    @Override
    public void getCheckDetail(String id) {
        XRetrofit.create(StuApiService.class)
                .checkDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Stu_AppraiseDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<Stu_AppraiseDetailBean> response) {
                        mView.hideLoading();
                        if (response != null) {
                            mView.getCheckDetailCallback(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // The callback receives null after a failure, so getCheckDetailCallback
                        // must handle null.
                        mView.getCheckDetailCallback(null);
                    }
                });
    }
}
