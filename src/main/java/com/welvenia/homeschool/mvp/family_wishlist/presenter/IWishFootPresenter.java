/*
 * Three independent network calls for a wish and its footprints: loading wish details by wish id,
 * saving a footprint record, and updating one footprint's state by its id. Each call builds the
 * service from XRetrofit, applies the RxSchedulers composer and the view's bindToLife, then hands
 * the result to exactly one view callback. The calls share no state, so they can be made in any
 * order. Failures reach only the inherited onError and never a view callback.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IWishFootPContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.AddUpdateFootlet;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Footwishstatus;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsBaseBean;

public class IWishFootPresenter extends BasePresenter<IWishFootPContrace.View>
        implements IWishFootPContrace.Persenter {

    @Override
    public void setwishdetails(String wishId) {
        // This wishbanklist takes a wish id, so it is a different overload from the no-argument
        // wishbanklist that MyBankListPresenter uses for the bank list.
        XRetrofit.create(MyApiService.class)
                .wishbanklist(wishId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<WishdetailsBaseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WishdetailsBaseBean> data) {
                        // The details body is forwarded as is; showdetails receives null when the
                        // response has no data.
                        WishdetailsBaseBean wishdetailsBaseBean = data.data;
                        mView.showdetails(wishdetailsBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void addupdatefootlet(AddUpdateFootlet addUpdateFootlet) {
        // The response type here is raw BaseResponse rather than a typed body, so addupdatesuccess
        // receives the whole wrapper and must check its status itself.
        XRetrofit.create(MyApiService.class)
                .savefollowinfo(addUpdateFootlet)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.addupdatesuccess(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void updatestatewish(String footId) {
        // footId identifies the footprint record, not the wish, so callers must not pass the wish
        // id given to setwishdetails.
        XRetrofit.create(MyApiService.class)
                .wishupdatestate(footId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Footwishstatus>>() {
                    @Override
                    protected void onResult(BaseResponse<Footwishstatus> data) {
                        // The Footwishstatus body is passed on unchecked; the view callback
                        // receives null if the server sent none.
                        Footwishstatus footwishstatus = data.data;
                        mView.uodatesttus(footwishstatus);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
