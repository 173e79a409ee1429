/*
 * Loads the details of a contact-exchange application and submits the decision on it.
 * getExchangeContactInfo requests the detail for an application id and passes it to
 * setExchangeContactInfo. updateExchangeState sends the id, an integer state and a reason, then
 * shows the server's reply message through SetExchangeMsg.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.IExchangeContactContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ExchangeContactInfoBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class ExchangeContactPresenter extends BasePresenter<IExchangeContactContract.View> implements IExchangeContactContract.Presenter {

    @Override
    public void getExchangeContactInfo(String aid) {


        XRetrofit.create(ApiService.class).getContactApplyDetail(aid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ExchangeContactInfoBean>>() {


                    @Override
                    protected void onResult(BaseResponse<ExchangeContactInfoBean> contactInfoResponse) {

                        ExchangeContactInfoBean data = contactInfoResponse.data;
                        // The status code is not checked; any response with non-null data reaches
                        // the view, and null data leaves the view untouched.
                        if (contactInfoResponse.data != null) {
                            mView.setExchangeContactInfo(data);
                        }
                    }
                });
    }

    @Override
    public void updateExchangeState(String aid, int state, String reason) {
        XRetrofit.create(ApiService.class).getExchangeState(aid, state, reason)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // The message is forwarded whatever the status, so the view shows the
                        // server's text for both success and failure.
                        mView.SetExchangeMsg(response.msg);
                    }
                });
    }
}
