/*
 * Fetches change details for an id together with an isDot value. Loading is shown before the call
 * and hidden on both outcomes. The view gets the unwrapped FrChangeDetailsBean, or null on
 * failure.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFrChangeDetailsContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrChangeDetailsBean;

public class FrChangeDetailsPresenter extends BasePresenter<IFrChangeDetailsContract.View>
        implements IFrChangeDetailsContract.Presenter {
    @Override
    public void getChangeDetailsList(String id, int isDot) {
        mView.showLoading(null);
        // isDot is passed through unchanged as an int; this class gives it no meaning of its own.
        XRetrofit.create(MyApiService.class)
                .getChangeDetailsList(id, isDot)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrChangeDetailsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrChangeDetailsBean> data) {
                        mView.hideLoading();
                        mView.getChangeDetailsListCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before loading is hidden, so ResultObserver's
                        // handling comes first; the view then receives null.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getChangeDetailsListCallBack(null);
                    }
                });
    }
}
