/*
 * Loads one leave record by its rid and hands it to the view. Loading is shown before the request,
 * and the response is switched onto the RxSchedulers schedulers and tied to the view's lifecycle.
 * On a status of 200 the bean goes to setAccumulateDetail.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAccumulateDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.FurloughBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class AccumulateDetailPresenter extends BasePresenter<IAccumulateDetailContract.View> implements IAccumulateDetailContract.Presenter{

    @Override
    public void getAccumulateDetail(String rid) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getFurloughDetail(rid)
                .compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<FurloughBean>>(true,true) {
            @Override
            protected void onResult(BaseResponse<FurloughBean> data) {
                // Loading is hidden before the status check, so it clears even when the status is
                // not 200; in that case the view gets no detail.
                mView.hideLoading();
                if (data != null && data.getStatus() == 200) {
                    FurloughBean bean = data.getData();
                    mView.setAccumulateDetail(bean);
                }
            }
        });
    }
}
