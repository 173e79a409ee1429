/*
 * Presenter that pages through family rules using the family-meeting notice contract and its
 * FMNoticeBean list, and clears a rule's red-dot marker. Neither call shows or hides loading.
 * Neither overrides onError, so only successful results reach the view: callback gets the full
 * list response, and fmCancelRedDotCallBack gets the full response.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.IFMNoticeListContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;

import java.util.List;

public class FmRuleNoticeListPresenter extends BasePresenter<IFMNoticeListContract.View>
    implements IFMNoticeListContract.Presenter {

    @Override
    public void queryFmNotice(int page, int pageSize) {
        // page and pageSize go to queryFmRuleList as given; no range is checked here.
        XRetrofit.create(MyApiService.class)
                .queryFmRuleList(page,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FMNoticeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FMNoticeBean>> data) {
                        mView.callback(data);
                    }
                });
    }

    @Override
    public void fmCancelRedDot(String ruleId) {
        // ruleId goes straight to the endpoint; if the request fails, the view gets no callback
        // from this class.
        XRetrofit.create(MyApiService.class)
                .fmCancelRuleRedDot(ruleId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.fmCancelRedDotCallBack(response);
                    }
                });
    }
}
