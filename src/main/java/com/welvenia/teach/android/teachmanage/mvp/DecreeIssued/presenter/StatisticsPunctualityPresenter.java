/*
 * Fetches one page of punctuality statistics, filtered by type, keyword, year, semester and week,
 * and gives the view the response bean along with the list read from it. The optional loading
 * indicator is controlled by isShowLoading on both the request side and the response side.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.StatisticsPunctualityContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class StatisticsPunctualityPresenter extends BasePresenter<StatisticsPunctualityContract.View> implements StatisticsPunctualityContract.Presenter {

    @Override
    public void decressStatisticsPunctuality(boolean isShowLoading, int type, String keyword, int year, int semester, int week, int pageNum, int pageSize) {
        if (isShowLoading) {
            mView.showLoading("");
        }
        XRetrofit.create(TeachApiService.class).decressStatisticsPunctuality(type, keyword, year, semester, week, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DecressStatisticsPunctualityBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<DecressStatisticsPunctualityBean> baseResponse) {
                        if (isShowLoading) {
                            mView.hideLoading();
                        }
                        if (baseResponse.status == 200) {
                            // getList() is called only when data is non-null. For example, status
                            // 200 with no data yields (true, msg, null, null), while any other
                            // status yields (false, msg, null, null).
                            mView.decressStatisticsPunctualitySuccess(true, baseResponse.msg, baseResponse.data,baseResponse.data!=null?baseResponse.data.getList():null);
                        } else {
                            mView.decressStatisticsPunctualitySuccess(false, baseResponse.msg,null,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path hides the indicator under the same flag before reporting,
                        // so the view receives the exception message and no data.
                        if (isShowLoading) {
                            mView.hideLoading();
                        }
                        mView.decressStatisticsPunctualitySuccess(false, e.getMessage(),null,null);
                    }
                });
    }
}
