/*
 * Presenter for two requests that share one pattern. Each shows loading, creates MyApiService
 * through XRetrofit, applies the RxSchedulers and bindToLife transformers, and subscribes with a
 * ResultObserver. Both onResult and onError hide loading before calling the matching view
 * callback, so each request that completes or fails produces one callback, with null on error.
 * setFrReviewRules hands back the whole BaseResponse, while getFrSettingEcho passes on only its
 * data field.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFirstStepPopContract;
import com.welvenia.homeschool.mvp.family_rules.bean.SettingEchoBean;

public class FirstStepPopPresenter extends BasePresenter<IFirstStepPopContract.View>
        implements IFirstStepPopContract.Presenter {

    @Override
    public void setFrReviewRules(int approval, int status) {
        // Every showLoading here is paired with a hideLoading in both onResult and onError; any
        // new exit path must hide it too.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .setFrReviewRules(approval, status)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        mView.setFrReviewRulesCallBack(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so ResultObserver's own error handling happens
                        // before the view is told; null then signals the failure.
                        super.onError(e);
                        mView.hideLoading();
                        mView.setFrReviewRulesCallBack(null);
                    }
                });
    }

    @Override
    public void getFrSettingEcho() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getFrSettingEcho()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SettingEchoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SettingEchoBean> data) {
                        mView.hideLoading();
                        // Only the SettingEchoBean payload is forwarded; the response wrapper
                        // stops here.
                        mView.getFrSettingEchoCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrSettingEchoCallBack(null);
                    }
                });
    }
}
