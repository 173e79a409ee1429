/*
 * Loads and saves vote forms for a form view. queryVoteForm fetches a form by rid, uid and type,
 * and queryTemplateData fetches template contents by tid. Both deliver a VoteIssueBean to separate
 * view callbacks. saveAsTemplate posts a VoteIssueBean as the request body to the handleTemplate
 * endpoint.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IDisplayFormContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteIssueBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class DisplayFormPresenter extends BasePresenter<IDisplayFormContract.View> implements IDisplayFormContract.Presenter{

    @Override
    public void queryVoteForm(String rid, String uid, int type) {
        XRetrofit.create(ApiService.class)
                .queryIssueQuestion(rid,uid,type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> bean) {
                        // A reply with null data never reaches the view, so the view keeps
                        // whatever form it already shows.
                        if(bean.data != null)mView.setVoteForm(bean.data);
                    }
                });
    }

    @Override
    public void queryTemplateData(String tid) {
        XRetrofit.create(ApiService.class)
                .issueTeemplateDetail(tid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> bean) {
                        // Same null guard as queryVoteForm, but the result goes to
                        // setTemplateData, so a template load never overwrites the form set
                        // through setVoteForm.
                        if(bean.data != null)mView.setTemplateData(bean.data);
                    }
                });
    }

    @Override
    public void saveAsTemplate(VoteIssueBean issueBean) {
        XRetrofit.create(ApiService.class)
                .handleTemplate(XRetrofit.getRequestBody(issueBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse bean) {

                    }
                });
    }
}
