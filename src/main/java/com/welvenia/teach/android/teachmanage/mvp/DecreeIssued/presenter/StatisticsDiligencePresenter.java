/*
 * Fetches one page of diligence statistics for the given type, keyword, year, semester and week,
 * further filtered by reportStatus, and passes the returned list straight to the view. A loading
 * indicator is shown and hidden only when isShowLoading is true.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.StatisticsDiligenceContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class StatisticsDiligencePresenter extends BasePresenter<StatisticsDiligenceContract.View> implements StatisticsDiligenceContract.Presenter {

    @Override
    public void decressStatisticsDiligence(boolean isShowLoading,int type, String keyword, int year, int semester, int week, int pageNum, int pageSize,int reportStatus) {
        if (isShowLoading) {
            mView.showLoading("");
        }
        // The query arguments go to the service in the order they were received, with reportStatus
        // last.
        XRetrofit.create(TeachApiService.class).decressStatisticsDiligence(type, keyword, year, semester, week, pageNum, pageSize,reportStatus)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DecressStatisticsDiligenceBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DecressStatisticsDiligenceBean>> baseResponse) {
                        if (isShowLoading) {
                            mView.hideLoading();
                        }
                        // Here the response data is itself the list, so it needs no extraction or
                        // null guard. Status 200 with null data reaches the view as (true, msg,
                        // null).
                        if (baseResponse.status == 200) {
                            mView.decressStatisticsDiligenceSuccess(true, baseResponse.msg, baseResponse.data);
                        } else {
                            mView.decressStatisticsDiligenceSuccess(false, baseResponse.msg,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both the result path and the error path check isShowLoading, which keeps
                        // show and hide paired for each request.
                        if (isShowLoading) {
                            mView.hideLoading();
                        }
                        mView.decressStatisticsDiligenceSuccess(false, e.getMessage(),null);
                    }
                });
    }
}
