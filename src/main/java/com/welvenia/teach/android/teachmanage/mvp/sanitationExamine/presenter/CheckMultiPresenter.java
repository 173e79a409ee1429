/*
 * Fetches one CheckMultiSonbean by id and hands it to the view through getMultiBean. The loading
 * indicator is shown before the request and hidden on both the result and error paths.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.ICheckMultiContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckMultiSonbean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class CheckMultiPresenter extends BasePresenter<ICheckMultiContract.View>
        implements ICheckMultiContract.Presenter {
    @Override
            public void showMulti(String id){
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getShowCheckMulti(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CheckMultiSonbean>>() {
                    @Override
                    protected void onResult(BaseResponse<CheckMultiSonbean> response) {
                        mView.hideLoading();
                        // Either a status other than 200 or a null body ends with no callback, so
                        // the view only loses its loading indicator.
                        if (response!=null && response.status==200) {
                          CheckMultiSonbean data=response.data;
                                if (data!=null) {
                                    mView.getMultiBean(data);
                                }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, and then the indicator is hidden so it does
                        // not stay on screen after a failure.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
