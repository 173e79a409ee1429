/*
 * Handles wish notifications: paging through the notification list, marking one notification read,
 * and fetching the implementor record for a wish. Each call creates the service through XRetrofit,
 * passes through RxSchedulers and the view's bindToLife, and forwards the result to a single view
 * callback. The list items are FamilyInfoBean from the family_sketch package, so changes to that
 * model affect this screen too.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;
import com.welvenia.homeschool.mvp.family_wishlist.IWishListInfoContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishimplementorBasebean;

import java.util.List;

//愿望消息
public class IWishHoristryPresenter extends BasePresenter<IWishListInfoContrace.View>
        implements IWishListInfoContrace.Persenter {


    @Override
    public void wishinfo(int pageIndex, int pageSize) {
        XRetrofit.create(MyApiService.class)
                .wishnotifylist(pageIndex, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyInfoBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FamilyInfoBean>> data) {
                        List<FamilyInfoBean> familyInfoBeans = data.data;
                        // Each page is delivered on its own; appending it to earlier pages is the
                        // view's job.
                        mView.wishinfo(familyInfoBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void wishinread(String notifyid) {
        // notifyid is sent unchanged with no empty check, and the view learns the outcome only
        // through wishread.
        XRetrofit.create(MyApiService.class)
                .wishnotifyread(notifyid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // The raw BaseResponse is forwarded, so the view must inspect it to know
                        // whether the read mark took effect.
                        mView.wishread(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void wishimplementor(String wishid) {
        XRetrofit.create(MyApiService.class)
                .wishimpemtor(wishid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<WishimplementorBasebean>>() {
                    @Override
                    protected void onResult(BaseResponse<WishimplementorBasebean> data) {
                        // The WishimplementorBasebean body is forwarded without a check;
                        // showwishimplementor gets null if the response carried no data.
                        WishimplementorBasebean wishimplementorBasebean = data.data;
                        mView.showwishimplementor(wishimplementorBasebean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


}
