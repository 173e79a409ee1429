/*
 * Loads the health check detail for the given day string from TeachApiService and passes it to the
 * record view.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPublicHealthRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class PublicHealthRecordPresenter extends BasePresenter<IPublicHealthRecordContract.View> implements IPublicHealthRecordContract.Presenter {

    @Override
    public void getToDayCheckDetail(String timee) {
        this.mView.showLoading(null);
        // The subscription is tied to the view's lifecycle through bindToLife, like the other
        // requests here.
        XRetrofit.create(TeachApiService.class).getToDayCheckDetail(timee)
                .compose(RxSchedulers.observable())
                .compose(PublicHealthRecordPresenter.this.mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SERegisterDetailsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SERegisterDetailsBean> responseBody) {
                        mView.hideLoading();
                        // On status 200 the view gets the detail only when data is non-null; any
                        // other status shows the server message as a toast, and errors only hide
                        // the loader.
                        if (responseBody != null && responseBody.status == 200) {
                            SERegisterDetailsBean bean=responseBody.data;
                            if (bean!=null) mView.getToDayCheckDetail(bean);
                        } else {
                            MyApp.getInstance().ShowToast(responseBody.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }

                });
    }
}
