/*
 * Presenter for creating a new rule. addEnact wraps the request bean with
 * XRetrofit.getRequestBody, posts it through MyApiService and reports the outcome to the view.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFrNewRulesContract;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestNewRulesBean;

/**
 *    功能描述：创建新规则
*/
public class FrNewRulesPresenter extends BasePresenter<IFrNewRulesContract.View> implements IFrNewRulesContract.Presenter {
    /**
     * The view gets exactly one addEnactCallBack per call: the raw response on success, which may
     * itself be null, or null on failure. So the view must treat null as failure and check the
     * status of any non-null response.
     */
    @Override
    public void addEnact(RequestNewRulesBean param) {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .addEnact(XRetrofit.getRequestBody(param))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();

                        mView.addEnactCallBack(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.addEnactCallBack(null);
                    }
                });
        
    }
}
