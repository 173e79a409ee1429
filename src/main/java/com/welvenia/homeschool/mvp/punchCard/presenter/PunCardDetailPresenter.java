/*
 * Fetches one check-in detail by uiid through XRetrofit with the shared RxSchedulers and
 * bindToLife transformers. It passes the whole response to the view without checking the status.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IPunCardDetailContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockDetailBean;

/**
 *
 * 打卡詳情
 * */
public class PunCardDetailPresenter extends BasePresenter<IPunCardDetailContract.View> implements IPunCardDetailContract.Presenter {


    @Override
    public void getClockDetail(String uiid) {
        // uiid is sent unchanged, with no check here.
        XRetrofit.create(MyApiService.class)
                .getClockDetail(uiid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClockDetailBean>>(){
                    @Override
                    protected void onResult(BaseResponse<ClockDetailBean> data) {
                        // The view receives replies that are not 200 as well, so it must check
                        // status before reading data.
                        mView.callbackDetail(data);
                    }
                });
    }
}
