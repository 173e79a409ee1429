/*
 * Fetches a page of vote history and closes a vote for the view held in mView. mView must be
 * attached before either method runs, because both use it while building the request. Each method
 * creates the ApiService through XRetrofit and applies RxSchedulers.observable() and the view's
 * bindToLife transformer. It then reports the response back through a view callback.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IVoteHistoryContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteHistoryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class VoteHistoryPresenter extends BasePresenter<IVoteHistoryContract.View> implements IVoteHistoryContract.Presenter {
    @Override
    public void getVoteHistory(int pageNum, int pageSize) {
        // pageNum and pageSize go to the service unchanged, and the list in data.data is forwarded
        // to setVoteHistory as it arrives.
        XRetrofit.create(ApiService.class).getVoteHistory(pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteHistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteHistoryBean>> data) {
                        mView.setVoteHistory(data.data);
                    }
                });
    }

    @Override
    public void closeVote(int ope, String id) {
        // Passes ope and id to clostReport and hands the whole response to refreshCloseVote, so
        // the view decides what the status means.
        XRetrofit.create(ApiService.class).clostReport(ope, id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.refreshCloseVote(data);
                    }
                });
    }
}
