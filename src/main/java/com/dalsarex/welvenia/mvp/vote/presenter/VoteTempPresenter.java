/*
 * Lists vote templates page by page and deletes a template by id, feeding each result back to the
 * CreateVotingContract view. Both calls go through the XRetrofit-built ApiService with the
 * scheduler and lifecycle transformers, so mView must be attached beforehand.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.NormalVoteBean;
import com.dalsarex.welvenia.mvp.vote.CreateVotingContract;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class VoteTempPresenter extends BasePresenter<CreateVotingContract.View> implements CreateVotingContract.Presenter{
    @Override
    public void getVoteTemplate(int State,int pageNum, int pageSize) {
        // State, pageNum and pageSize are forwarded to the service unchanged and in this order.
        XRetrofit.create(ApiService.class).getVoteTemplate(State, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<NormalVoteBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<NormalVoteBean>> data) {
                        // A null list means the view is not called at all, while an empty list is
                        // still delivered.
                        if(data.data != null)
                            mView.getVoteTemplate(data.data);
                    }
                });
    }
    @Override
    public void deleTemplate(String tid){
        XRetrofit.create(ApiService.class).deleTemplate(tid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        // The whole response is handed back, leaving any status handling to the
                        // view's deleTemplate.
                        mView.deleTemplate(data);
                    }
                });
    }

}
