/*
 * Loads two statistics sets for a decree, the reply statistics and the management-optimizing list,
 * and reports each to its own view callback with a success flag. Both requests go through
 * XRetrofit, RxSchedulers and the view's bindToLife, and both count only status 200 as success.
 * The reply request never touches the loading indicator. The optimizing request shows and hides it
 * only when the caller asks, so the two can run together without one hiding the other's indicator.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecressStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsManageOptimizingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsReplyBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class DecressStatisticsPresenter extends BasePresenter<DecressStatisticsContract.View> implements DecressStatisticsContract.Presenter {
    @Override
    public void decressStatisticsReply(int setId, String type) {
        // No loading indicator is opened here, so the callbacks below must not hide one.
        XRetrofit.create(TeachApiService.class)
                .decressStatisticsReply(setId, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DecressStatisticsReplyBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<DecressStatisticsReplyBean> response) {
                        // A non-200 status reaches the view as a failure with null data.
                        if (response.status == 200) {
                            mView.decressStatisticsReplySuccess(true, response.msg, response.data);
                        }else {
                            mView.decressStatisticsReplySuccess(false, response.msg, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path uses the same callback with the exception message and
                        // null data.
                        mView.decressStatisticsReplySuccess(false, e.getMessage(), null);
                    }
                });
    }

    @Override
    public void decressStatisticsManageOptimizing(boolean isShowLoading, int setId, String type, int finish) {
        if (isShowLoading){
            mView.showLoading("");
        }
        XRetrofit.create(TeachApiService.class)
                .decressStatisticsManageOptimizing(setId, type, finish)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DecressStatisticsManageOptimizingBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DecressStatisticsManageOptimizingBean>> response) {
                        // The hide is conditional so that a silent call does not close an
                        // indicator some other request opened.
                        if (isShowLoading){
                            mView.hideLoading();
                        }
                        // Only status 200 delivers the list; any other status passes null, so the
                        // view must handle a missing list.
                        if (response.status == 200) {
                            mView.decressStatisticsManageOptimizingSuccess(true, response.msg, response.data);
                        }else {
                            mView.decressStatisticsManageOptimizingSuccess(false, response.msg, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isShowLoading){
                            mView.hideLoading();
                        }
                        // The error is reported after the indicator is closed and carries the
                        // exception message with null data.
                        mView.decressStatisticsManageOptimizingSuccess(false, e.getMessage(), null);
                    }
                });
    }

}
