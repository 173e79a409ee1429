/*
 * Presenter for the recommended-rule detail page. It has a single request, the same add-permission
 * check the home page presenter makes, and reports it through getAddAuthorityCallBack.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFrRecommendDetaisContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;

/**
 *    功能描述：家庭规则推荐详情
*/
public class FrRecommendDetaisPresenter extends BasePresenter<IFrRecommendDetaisContract.View> implements IFrRecommendDetaisContract.Presenter {

    /**
     * Shows loading, then on completion hides it and passes the response exactly as received. A
     * failed request yields null, so the view cannot tell a failure from a null response and must
     * inspect the status of a non-null one.
     */
    @Override
    public void getAddAuthority() {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .getAddAuthority()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrAuthorityBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrAuthorityBean> data) {
                        mView.hideLoading();
                        mView.getAddAuthorityCallBack(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getAddAuthorityCallBack(null);
                    }
                });
        
    }
}
