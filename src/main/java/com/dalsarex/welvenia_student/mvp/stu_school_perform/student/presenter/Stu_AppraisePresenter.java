/*
 * Presenter for the appraisal list screen that sends four requests to StuApiService and reports
 * each result to the view held in mView by BasePresenter. Every request follows one chain: create
 * the service through XRetrofit, apply RxSchedulers.observable(), pass through the view's
 * bindToLife() transformer, then subscribe with a ResultObserver whose onResult calls a matching
 * view method. Of the four methods, only getApproveDetails can show a loading indicator itself,
 * while findAppraiselistinfo and checkDetail only hide one, so their callers show it first when
 * wanted.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IAppraiseListContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiseDetailBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_AppraiselistResponseBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RecordDetailsBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.List;
import java.util.Map;

/**
 * 考核列表页面 Presenter
 */

public class Stu_AppraisePresenter extends BasePresenter<Stu_IAppraiseListContract.View> implements Stu_IAppraiseListContract.Presenter {

    /**
     * The query map goes to the service unchanged. On failure a network-error toast follows the
     * base handler and the view gets no callback.
     */
    @Override
    public void findAppraiselistinfo(Map<String, Object> map) {
        XRetrofit.create(StuApiService.class)
                .findAppraiselistinfo(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Stu_AppraiselistResponseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<Stu_AppraiselistResponseBean> response) {
                        mView.hideLoading();
                        // A null response is dropped without a callback, but hideLoading has
                        // already run.
                        if (response != null){
                            mView.findAppraiseCallback(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");


                    }
                });

    }

    /**
     * Without an onError override, a failure gets only ResultObserver's default handling and
     * checkDetailCallback is not called.
     */
    @Override
    public void checkDetail(String id) {
        XRetrofit.create(StuApiService.class).checkDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Stu_AppraiseDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<Stu_AppraiseDetailBean> response) {
                        mView.hideLoading();
                        if (response != null){
                            mView.checkDetailCallback(response);
                        }
                    }
                });
    }

    /**
     * isShowLoading only controls showing the indicator. hideLoading runs on both success and
     * error either way.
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
                        // The view receives null on failure, so getApproveDetailsCallBack must
                        // accept null as well as a list.
                        mView.getApproveDetailsCallBack(null);
                    }
                });
    }

    /**
     * The full response goes to applyCallback without a null check, and loading state is never
     * touched.
     */
    @Override
    public void apply(String id, String reason,String content) {
        XRetrofit.create(StuApiService.class).apply(id, reason,content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.applyCallback(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });
    }
}
