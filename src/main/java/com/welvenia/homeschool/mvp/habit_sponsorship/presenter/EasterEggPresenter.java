/*
 * Sends a JSON string body to either of two endpoints and passes each server response straight to
 * the view. Each call builds the service through XRetrofit, then applies the
 * RxSchedulers.observable() transformer and the view's bindToLife() transformer before
 * subscribing. The BaseResponse is forwarded whatever its status, so the view has to inspect it.
 * Errors get only ResultObserver's default handling, and the view receives no callback when a
 * request fails.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.habit_sponsorship.EasterEggContract;

public class EasterEggPresenter extends BasePresenter<EasterEggContract.View> implements EasterEggContract.Presenter {



    @Override
    public void shareeggs(String bodyJson) {
        XRetrofit.create(MyApiService.class)
                .shareeggs(bodyJson)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.isshareeggs(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void educiotsharecord(String bodyJson) {
        XRetrofit.create(MyApiService.class)
                .savesharerecord(bodyJson)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // The share-record response reaches savesharerecord unchecked, in the same
                        // way shareeggs forwards its response to isshareeggs.
                        mView.savesharerecord(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
