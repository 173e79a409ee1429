/*
 * Pages through family-meeting notices and clears a notice's red-dot marker. Each raw response
 * goes to the view, with no loading indicator and no onError override.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFMNoticeListContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;

import java.util.List;

public class FmNoticeListPresenter extends BasePresenter<IFMNoticeListContract.View>
        implements IFMNoticeListContract.Presenter {

    /**
     * page and size go to queryFmNotice unchanged. Nothing here checks their range or advances the
     * page, so the view must track which page to request next.
     */
    @Override
    public void queryFmNotice(int page, int size) {
        XRetrofit.create(MyApiService.class)
                .queryFmNotice(page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMNoticeBean>>>() {
                    // The response, including a null or non-200 one, goes straight to callback, so
                    // the view must check it before reading data.
                    @Override
                    protected void onResult(BaseResponse<List<FMNoticeBean>> response) {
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
                    // Same as the red-dot request in FmNoticeDetailPresenter: the view gets the
                    // raw response and must check status itself.
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.fmCancelRedDotCallBack(response);
                    }
                });
    }
}
