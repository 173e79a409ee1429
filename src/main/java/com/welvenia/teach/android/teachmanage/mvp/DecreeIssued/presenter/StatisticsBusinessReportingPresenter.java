/*
 * Fetches one page of business-reporting statistics, filtered by type, keyword, year, semester and
 * week, and hands the view both the whole response bean and the list taken from it. The
 * isShowLoading flag decides whether a loading indicator surrounds the request.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.StatisticsBusinessReportingContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class StatisticsBusinessReportingPresenter extends BasePresenter<StatisticsBusinessReportingContract.View> implements StatisticsBusinessReportingContract.Presenter {

    @Override
    public void decressStatisticsBusinessReporting(boolean isShowLoading, int type, String keyword, int year, int semester, int week, int pageNum, int pageSize) {
        if (isShowLoading) {
            mView.showLoading("");
        }
        XRetrofit.create(TeachApiService.class).decressStatisticsBusinessReporting(type, keyword, year, semester, week, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DecressStatisticsBusinessReportingBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<DecressStatisticsBusinessReportingBean> baseResponse) {
                        // Hiding is guarded by the same flag as showing, so a call made without
                        // the indicator never hides one that another request put up.
                        if (isShowLoading) {
                            mView.hideLoading();
                        }
                        if (baseResponse.status == 200) {
                            // The list is read from data only when data is non-null. For example,
                            // status 200 with an empty body gives (true, msg, null, null) instead
                            // of a NullPointerException.
                            mView.decressStatisticsBusinessReportingSuccess(true, baseResponse.msg, baseResponse.data,baseResponse.data!=null?baseResponse.data.getList():null);
                        } else {
                            mView.decressStatisticsBusinessReportingSuccess(false, baseResponse.msg,null,null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors clear the indicator in the same way as results do, and report the
                        // exception message with both data arguments null.
                        if (isShowLoading) {
                            mView.hideLoading();
                        }
                        mView.decressStatisticsBusinessReportingSuccess(false, e.getMessage(),null,null);
                    }
                });
    }
}
