/*
 * Fetches one thanks note by its id and passes the returned body to the view's showthanks. The
 * request is composed with RxSchedulers.observable() and tied to the view's lifecycle through
 * bindToLife before subscribing.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.ILookTanksLetContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Lookthanksletbean;

public class ILookTanksLetPresenter extends BasePresenter<ILookTanksLetContrace.View> implements ILookTanksLetContrace.Persenter {

    @Override
    public void thankslook(String noteId) {
        XRetrofit.create(MyApiService.class)
                .thanksnoteinfo(noteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Lookthanksletbean>>() {
                    @Override
                    protected void onResult(BaseResponse<Lookthanksletbean> data) {
                        // data.data is forwarded without a check, so showthanks receives null if
                        // the response carried no body.
                        Lookthanksletbean lookthanksletbean = data.data;
                        mView.showthanks(lookthanksletbean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On an error, only ResultObserver's inherited handling runs and
                        // showthanks is never called. Any loading state in the view must therefore
                        // be cleared by other means.
                        super.onError(t);
                    }
                });
    }
}
