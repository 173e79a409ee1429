/*
 * Loads and saves vote question forms over the network for the display-form view. Each method
 * builds a TeachApiService call through XRetrofit and runs it through RxSchedulers.observable()
 * and the view's bindToLife(). When a result carries data, the matching view setter is called.
 * queryVoteForm and queryParentVoteForm reach different endpoints but both end in setVoteForm,
 * while queryTemplateData ends in setTemplateData.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IDisplayFormContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteIssueBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class DisplayFormPresenter extends BasePresenter<IDisplayFormContract.View> implements IDisplayFormContract.Presenter {

    @Override
    public void queryVoteForm(String id, String voteId, int type) {
        XRetrofit.create(TeachApiService.class)
                .queryIssueQuestion(id, voteId, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> res) {
                        // A response without data is dropped quietly, and no view method is called
                        // for it.
                        if (res.data != null) {
                            mView.setVoteForm(res.data);
                        }
                    }
                });
    }

    /**
     * Fetches one template by id through issueTeemplateDetail and delivers it to setTemplateData
     * rather than setVoteForm.
     */
    @Override
    public void queryTemplateData(String templateId) {
        XRetrofit.create(TeachApiService.class)
                .issueTeemplateDetail(templateId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> res) {
                        if (res.data != null) {
                            mView.setTemplateData(res.data);
                        }
                    }
                });
    }

    /**
     * Sends the whole bean to handleTemplate as the body built by XRetrofit.getRequestBody;
     * nothing reaches the view after the call.
     */
    @Override
    public void saveAsTemplate(VoteIssueBean bean) {
        XRetrofit.create(TeachApiService.class)
                .handleTemplate(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse res) {

                    }
                });
    }

    /**
     * Unlike queryVoteForm, the vote id here is an int, and a sendType string goes with sendId to
     * getIssueQuestion. A result with null data is again ignored.
     */
    @Override
    public void queryParentVoteForm(String sendId, String sendType, int voteId) {
        XRetrofit.create(TeachApiService.class)
                .getIssueQuestion(sendId, sendType, voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteIssueBean>>() {
                    @Override
                    protected void onResult(BaseResponse<VoteIssueBean> res) {
                        if (res.data != null) {
                            mView.setVoteForm(res.data);
                        }
                    }
                });
    }
}
