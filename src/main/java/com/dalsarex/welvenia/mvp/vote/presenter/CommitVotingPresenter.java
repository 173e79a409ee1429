/*
 * Publishes a vote. commitVote logs the bean as JSON, shows a loading message, and posts the bean
 * as the request body through the ApiService commitVote call. It then hands the reply's status and
 * message back to the view.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.SettingVotePublicContract;
import com.dalsarex.welvenia.mvp.vote.bean.CommitVoteBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class CommitVotingPresenter extends BasePresenter<SettingVotePublicContract.View> implements SettingVotePublicContract.Presenter{

    @Override
    public void commitVote(CommitVoteBean voteBean) {
        // Gson serializes the whole bean here for the log, separately from
        // XRetrofit.getRequestBody building the request body.
        Log.i("TAG", "发布投票：" + new Gson().toJson(voteBean));
        mView.showLoading("正在发布。。。");
        XRetrofit.create(ApiService.class)
                .commitVote(XRetrofit.getRequestBody(voteBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {

                    @Override
                    protected void onResult(BaseResponse bean) {
                        Log.i("TAG","发布投票结果：" + new Gson().toJson(bean));
                        // Status and message are passed on unchecked, so the view decides whether
                        // the publish succeeded or failed.
                        mView.commitResult(bean.status,bean.msg);
                    }
                });


    }
}
