/*
 * Sends two independent requests for a contact-exchange application. The first loads the
 * application's details by exid and passes them to setExchangeContactInfo. The second sends a new
 * state and reply for apid and shows the server's message. Neither request touches the loading
 * indicator.
 */
package com.welvenia.homeschool.mvp.contactsbook.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.contactsbook.IExchangeContactContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.ExchangeContactInfoBean;

public class ExchangeContactPresenter extends BasePresenter<IExchangeContactContract.View> implements IExchangeContactContract.Presenter {

    @Override
    public void getExchangeContactInfo(String exid) {
        XRetrofit.create(MyApiService.class)
                .getContactApplyDetail(exid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExchangeContactInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ExchangeContactInfoBean> bean) {
                        ExchangeContactInfoBean exchangeContactInfoBean = bean.data;

                        // A response without data leaves the view unchanged, and no empty
                        // placeholder is sent.
                        if (bean.data != null) {
                            mView.setExchangeContactInfo(exchangeContactInfoBean);
                        }
                    }
                });
    }

    @Override
    public void updateExchangeState(String apid, int state, String reply) {
        XRetrofit.create(MyApiService.class)
                .getExchangeState(apid, state, reply)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse bean) {
                        // msg is shown whatever the status, so the server's message text is the
                        // only feedback on success or failure.
                        mView.SetExchangeMsg(bean.msg);
                    }
                });
    }
}
