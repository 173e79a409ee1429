/*
 * Sends a SubmitListParame filter as the request body to getPaymentregList and passes the returned
 * PayHistoryBean list, or null, to the view's setPaymentregList.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayRegisterListContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitListParame;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

/**
 * 缴费登记历史数据
 */
public class PayRegisterListPresenter  extends BasePresenter<IPayRegisterListContract.View> implements IPayRegisterListContract.Presenter {
    @Override
    public void queryPaymentregList(SubmitListParame mSubmitListParame) {
        // This request shows no loading indicator; the view learns the outcome only through
        // setPaymentregList.
        XRetrofit.create(TeachApiService.class)
                .getPaymentregList(XRetrofit.getRequestBody(mSubmitListParame))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PayHistoryBean>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<PayHistoryBean>> t) {
                        // Success needs a non-null response and status 200. Everything else,
                        // including a null response, becomes setPaymentregList(null), so the view
                        // handles every failure as one null case.
                        if (t != null&&t.status==200) {
                            List<PayHistoryBean> mPayHistoryBean = t.data;
                            mView.setPaymentregList(mPayHistoryBean);
                        }else{
                            mView.setPaymentregList(null);
                        }
                    }
                });
    }
}
