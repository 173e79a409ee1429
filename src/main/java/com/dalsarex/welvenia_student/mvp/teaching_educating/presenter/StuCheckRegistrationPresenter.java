/*
 * Presenter that fetches one detail record for an id and a dispose type from StuApiService and
 * hands the whole BaseResponse to the view. The request is composed with RxSchedulers.observable()
 * and the view's bindToLife() transformer before subscribing. A result goes straight to
 * handleDetailsCallback with no status check. A stream error runs the base handler and then shows
 * a fixed network-error toast.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ICheckRegistrationParticularsContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ExHandleDetailDataBean;
import com.dalsarex.welvenia_student.net.service.StuApiService;

/**
 * 我的处理详情
 */

public class StuCheckRegistrationPresenter extends BasePresenter<ICheckRegistrationParticularsContract.View> implements ICheckRegistrationParticularsContract.Presenter {

    @Override
    public void handleDetails(String id, String  disposeType) {
        XRetrofit.create(StuApiService.class)
                .handleDetails(id,disposeType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExHandleDetailDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExHandleDetailDataBean> response) {
                        // The response is passed through unchecked, so the view must inspect
                        // status and data itself.
                        mView.handleDetailsCallback(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyApp.getInstance().ShowToast("网络异常~");
                    }
                });
    }
}
