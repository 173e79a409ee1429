/*
 * Loads the list of years, loads the collected wishes for one year, and submits a thanks letter,
 * each as a separate Rx request tied to the view's lifecycle. The calls are independent:
 * wishcollect takes its year directly and does not require yearlist to have run first. The submit
 * path posts the same ThanksReqBean to the same lerrerthanks request as ThankstruePresenter, with
 * a view callback of the same shape.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IWishHoristryContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.HorWishCollectBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishYearListBean;

import java.util.List;

public class IWishHoristryPersenter extends BasePresenter<IWishHoristryContrace.View>
        implements IWishHoristryContrace.Persenter {


    @Override
    public void yearlist() {
        XRetrofit.create(MyApiService.class)
                .wishyearlist()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<WishYearListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<WishYearListBean>> data) {
                        // The year list is forwarded unchanged, so an empty or null list reaches
                        // the view as is, and the view must handle both.
                        List<WishYearListBean> bean = data.data;
                        mView.yearlist(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void wishcollect(int year) {
        // The year is sent as given, with no range check. Any int, including 0 or a negative
        // value, goes to the request unchanged.
        XRetrofit.create(MyApiService.class)
                .wishannualcollentlist(year)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<HorWishCollectBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<HorWishCollectBean>> data) {
                        List<HorWishCollectBean> horWishCollectBean = data.data;
                        // Each call replaces rather than merges: the view gets only the list for
                        // the requested year, and any earlier year's list is its own to keep or
                        // drop.
                        mView.woshCollectlist(horWishCollectBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void submithanks(ThanksReqBean thanksReqBean) {
        // This mirrors ThankstruePresenter.submithanks, so a change to the request or its handling
        // may need to be made in both places.
        XRetrofit.create(MyApiService.class)
                .lerrerthanks(thanksReqBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // The raw BaseResponse is forwarded, so any check of success inside the
                        // response happens in the view.
                        mView.submithanks(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
