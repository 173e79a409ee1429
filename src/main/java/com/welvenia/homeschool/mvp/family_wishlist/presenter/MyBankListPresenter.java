/*
 * Requests the wish bank list with no parameters and passes the list of BankListResponseBean to
 * the view's showbanklist. As in the other presenters, the chain composes
 * RxSchedulers.observable() and the view's bindToLife before subscribing, and leaves failures to
 * ResultObserver's inherited onError.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IMybankContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BankListResponseBean;

import java.util.List;

public class MyBankListPresenter extends BasePresenter<IMybankContrace.View> implements IMybankContrace.Persenter {

    @Override
    public void banklist() {
        // mView must be non-null when banklist runs, because bindToLife is called on it while the
        // chain is built.
        XRetrofit.create(MyApiService.class)
                .wishbanklist()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<BankListResponseBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<BankListResponseBean>> data) {
                        List<BankListResponseBean> bean = data.data;
                        // The list is passed on unchanged, so the view must handle a null or empty
                        // result itself.
                        mView.showbanklist(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
