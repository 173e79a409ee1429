/*
 * Sends add and update requests for meeting issues to the server and reports each outcome to the
 * bound view. Each call shows loading, builds the request through XRetrofit and MyApiService,
 * binds it to the view's lifecycle, and hides loading in both the result and error handlers before
 * calling back. The view receives null when a request errors, and for updates also when the status
 * is not 200.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyHandleIssuesContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmIssuesBean;

/**
 * FM问题添加与修改
 * */
public class FamilyHandleIssuesPresenter extends BasePresenter<IFamilyHandleIssuesContract.View> implements IFamilyHandleIssuesContract.Presenter {

    @Override
    public void getFMAddIssuesResult(FmIssuesBean fmIssuesBean) {
        // showLoading here is paired with hideLoading in both onResult and onError.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMAddIssuesResult(XRetrofit.getRequestBody(fmIssuesBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // Unlike the update call, any non-null response is passed on whatever its
                        // status, so the view has to check the status itself.
                        if(result != null){
                            mView.getFMAddIssuesResultCallBack(result);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.getFMAddIssuesResultCallBack(null);
                    }
                });
    }

    @Override
    public void getFMUpdateIssuesResult(String id, String body) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFMUpdateIssuesResult(id, body)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        mView.hideLoading();
                        // Only status 200 counts as success; every other case reaches the view as
                        // null, so a null check there is enough.
                        if(result != null && result.status == 200){
                            mView.getFMUpdateIssuesResultCallBack(result);
                        }else{
                            mView.getFMUpdateIssuesResultCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoading();
                        mView.getFMUpdateIssuesResultCallBack(null);
                    }
                });
    }

}
