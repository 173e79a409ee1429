/*
 * Loads one page of add details for an id and hands the unwrapped FrAddDetailsBean to the view, or
 * null when the request fails. Loading appears only on request, but it is hidden on both outcomes.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFrAddDetailsContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAddDetailsBean;

public class FrAddDetailsPresenter extends BasePresenter<IFrAddDetailsContract.View>
        implements IFrAddDetailsContract.Presenter {

    @Override
    public void getAddDetailsList(boolean isShowLoading, String id, int page, int size) {
        // isShowLoading only controls whether the spinner is shown. hideLoading below runs on both
        // outcomes even when the flag was false, so a call with false still triggers one
        // hideLoading.
        if (isShowLoading) {
            mView.showLoading(null);
        }
        XRetrofit.create(MyApiService.class)
                .getAddDetailsList(id, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrAddDetailsBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrAddDetailsBean> data) {
                        mView.hideLoading();
                        // The response wrapper stops here; only its data reaches the view.
                        mView.getAddDetailsListCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getAddDetailsListCallBack(null);
                    }
                });
    }
}
