/*
 * Fetches one page of completion records for a decree and reports the outcome to the view through
 * a single callback, decressCompletionSuccess, whose first argument separates success from
 * failure. The request comes from TeachApiService via XRetrofit and passes through RxSchedulers
 * and the view's bindToLife before a ResultObserver receives it. The loading indicator shown
 * before the call is hidden on both the result path and the error path.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.DecreeCompletionContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressCompletionBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class DecreeCompletionPresenter extends BasePresenter<DecreeCompletionContract.View> implements DecreeCompletionContract.Presenter {

    @Override
    public void decressCompletion(int id, int isAdmin, int reviewstatus, int page, int pagesize) {
        // The indicator opened here has to be closed in each callback below, or it stays on screen
        // after the request ends.
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class)
                .decressCompletion(id, isAdmin, reviewstatus, page, pagesize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<DecressCompletionBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<DecressCompletionBean>> response) {
                        mView.hideLoading();
                        // Only a status of exactly 200 counts as success. Any other status, for
                        // example 500, reaches the view as a failure with the server's msg, a
                        // total of 0 and null data, so the view must handle null.
                        if (response.status == 200) {
                            mView.decressCompletionSuccess(true, response.msg, response.total, response.data);
                        }else {
                            mView.decressCompletionSuccess(false, response.msg, 0, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Transport and parse errors use the same callback with the exception
                        // message, so the view gets network failures and server rejections in one
                        // shape.
                        mView.decressCompletionSuccess(false, e.getMessage(), 0, null);
                    }
                });
    }
}
