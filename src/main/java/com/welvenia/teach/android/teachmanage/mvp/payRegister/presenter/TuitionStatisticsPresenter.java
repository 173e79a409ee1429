/*
 * Fetches tuition statistics and a download file path for the statistics view, each through
 * TeachApiService with RxSchedulers threading and the view's bindToLife(). Statistics results go
 * to the view unfiltered, while the file path is forwarded only on success.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.ITuitionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaydownloadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class TuitionStatisticsPresenter extends BasePresenter<ITuitionStatisticsContract.View> implements ITuitionStatisticsContract.Presenter {
    /**
     * Passes req to the service as it is, without getRequestBody. It forwards data, status and msg
     * together, so the view decides what counts as success.
     */
    @Override
    public void getTuitionStatistics(TuitionStatisticsReq req) {
        XRetrofit.create(TeachApiService.class)
                .getTuitionStatistics(req)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TuitionStatisticsRsp>>() {
                    @Override
                    protected void onResult(BaseResponse<TuitionStatisticsRsp> t) {
                        mView.tuitionStaticsCallback(t.data,t.status,t.msg);
                    }
                });
    }

    /**
     * Requests the download path with no parameters. queryfile is called only when status is 200;
     * any other status leaves the view with no callback at all.
     */
    @Override
    public void downfilepath() {
        XRetrofit.create(TeachApiService.class)
                .downloadfilepath()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PaydownloadBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PaydownloadBean> response) {
                        if(response.status==200) {
                            PaydownloadBean filepath = response.data;
                            mView.queryfile( filepath);
                        }
                    }
                });
    }


}
