/*
 * Loads the members of a family by family id and saves a new wish. familywishlist hands
 * WishFamilyListBasebean rows to showfamilylist, the type that WishMakeHoradapter binds with its
 * selection state. newWish posts a NewWishRequestBean and reports the raw response through
 * subtmitWishsuornothing.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IMakeWishContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.NewWishRequestBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;

import java.util.List;

public class MakeWishPresenter extends BasePresenter<IMakeWishContrace.View> implements IMakeWishContrace.Persenter {

    @Override
    public void familywishlist(String familyId) {
        XRetrofit.create(MyApiService.class)
                .showfamiltywishlist(familyId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<WishFamilyListBasebean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<WishFamilyListBasebean>> data) {
                        // The member list is forwarded as is; a null or empty list reaches the
                        // view unchanged.
                        List<WishFamilyListBasebean> bean = data.data;
                        mView.showfamilylist(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    @Override
    public void newWish(NewWishRequestBean newWishRequestBean) {
        // This chain ends in safeSubscribe instead of subscribe. In RxJava, safeSubscribe wraps
        // the observer so that an exception thrown inside onResult is routed to onError rather
        // than escaping the stream.
        XRetrofit.create(MyApiService.class)
                .savewishinfo(newWishRequestBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .safeSubscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // The view gets the whole BaseResponse, so it decides from that wrapper
                        // whether the wish was saved.
                        mView.subtmitWishsuornothing(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
