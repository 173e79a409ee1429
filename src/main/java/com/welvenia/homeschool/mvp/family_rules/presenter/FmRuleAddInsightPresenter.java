/*
 * Sends one add-insight request by packing the arguments into a RequestAddInsightBean and turning
 * it into a body with XRetrofit.getRequestBody. It then posts the body through MyApiService with
 * the shared scheduler and lifecycle transformers. Loading is shown first and hidden on both
 * outcomes. The caller's type is echoed back in the callback either way, with the response on
 * success and null on error.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFmRuleAddInsightContract;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestAddInsightBean;

public class FmRuleAddInsightPresenter extends BasePresenter<IFmRuleAddInsightContract.View>
        implements IFmRuleAddInsightContract.Presenter {

    /**
     * 添加洞见
     */
    @Override
    public void getGnosisUpdateResult(String rid, String sendGroup,String insight,int type) {
        mView.showLoading(null);
        // sendGroup is stored as the sid. type is never put in the bean, so it does not reach the
        // request body.
        RequestAddInsightBean insightBean = new RequestAddInsightBean();
        insightBean.setRid(rid);
        insightBean.setSid(sendGroup);
        insightBean.setContent(insight);
        XRetrofit.create(MyApiService.class)
                .getGnosisUpdateResult(XRetrofit.getRequestBody(insightBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        mView.getGnosisUpdateResultCallBack(type,data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // type comes back unchanged on failure as well, with null in place of the
                        // response.
                        mView.getGnosisUpdateResultCallBack(type,null);
                    }
                });
    }

}
