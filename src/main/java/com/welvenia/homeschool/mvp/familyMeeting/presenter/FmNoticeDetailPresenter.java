/*
 * Fetches a family-meeting notice's details by id and clears its red-dot marker, each as a single
 * request whose response goes straight to the view. Neither method shows a loading indicator or
 * overrides onError, so failures are handled only by ResultObserver's base behaviour, and this
 * class makes no view callback for them.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFmNoticeDetailContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmNotifyDetailBean;

public class FmNoticeDetailPresenter extends BasePresenter<IFmNoticeDetailContract.View>
        implements IFmNoticeDetailContract.Presenter {

    @Override
    public void fmNotifyDetails(String noticeId) {
        XRetrofit.create(MyApiService.class)
                .fmNotifyDetails(noticeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FmNotifyDetailBean>>() {
                    // The response is forwarded without a null or status check, so the view
                    // receives non-200 responses and must read status before using data.
                    @Override
                    protected void onResult(BaseResponse<FmNotifyDetailBean> response) {
                        mView.callback(response);
                    }
                });
    }

    @Override
    public void fmCancelRedDot(String noticeId) {
        XRetrofit.create(MyApiService.class)
                .fmCancelRedDot(noticeId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    // fmCancelRedDot does not depend on fmNotifyDetails; neither reads the other's
                    // result, so they can be called in either order.
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.fmCancelRedDotCallBack(response);
                    }
                });
    }
}
