/*
 * Loads and saves vote question forms for one view. Three query methods fetch a VoteIssueBean from
 * different endpoints and pass it on only when the response carries data. saveAsTemplate uploads a
 * bean and ignores the reply. Each request is tied to the view's lifecycle through bindToLife and
 * runs on the schedulers supplied by RxSchedulers.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IDisplayFormContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteIssueBean;

public class DisplayFormPresenter extends BasePresenter<IDisplayFormContract.View> implements IDisplayFormContract.Presenter {

    @Override
    public void queryVoteForm(String tvid, String pid, int status) {
        XRetrofit.create(MyApiService.class)
                .queryIssueQuestion(tvid,pid,status)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> response) {
                        VoteIssueBean voteIssueBean = response.data;
                        // A response with null data leaves the view untouched, so the view gets no
                        // callback for an empty result.
                        if(response.data != null) {
                            mView.setVoteForm(voteIssueBean);
                        }
                    }
                });
    }

    @Override
    public void queryTemplateData(String tid) {
        XRetrofit.create(MyApiService.class)
                .issueTeemplateDetail(tid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> response) {
                        VoteIssueBean voteIssueBean = response.data;
                        if(response.data != null) {
                            mView.setTemplateData(voteIssueBean);
                        }
                    }
                });
    }

    @Override
    public void saveAsTemplate(VoteIssueBean voteIssueBean) {
        XRetrofit.create(MyApiService.class)
                .handleTemplate(XRetrofit.getRequestBody(voteIssueBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                    }
                });
    }

    @Override
    public void queryParentVoteForm(String id, String tvid, int status) {
        XRetrofit.create(MyApiService.class)
                .getIssueQuestion(id,tvid,status)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> response) {
                        VoteIssueBean voteIssueBean = response.data;
                        if(response.data != null) {
                            mView.setVoteForm(voteIssueBean);
                        }
                    }
                });
    }
}
