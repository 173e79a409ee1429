/*
 * Loads a vote's statistics summary and closes the vote, each in a teacher-side and a parent-side
 * form. Both summary queries end in updateViewDetail on status 200 and in showError otherwise.
 * Both close calls end in setButtonCloseStatus on 200 and in a toast otherwise. The summary
 * request bodies are VoteQueryBean objects serialized by XRetrofit.getRequestBody.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.VotingStatisticsContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteQueryBean;

public class VotingStatisticsPresenter extends BasePresenter<VotingStatisticsContract.View> implements VotingStatisticsContract.Presenter {

    @Override
    public void queryGeneralSituation(String voteId) {
        // The teacher query sets all four fields: an empty date string, range 1 and special 0.
        // These are the same range and special values that VoteResultPresenter sends for its
        // general situation request.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setDatestr("");
        queryBean.setId(voteId);
        queryBean.setRange(1);
        queryBean.setSpecial(0);

        XRetrofit.create(MyApiService.class)
                .queryGeneralSituation(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {
                        if(response.status == 200) {
                            VoteGenaralSituationBean data = response.data;
                            mView.updateViewDetail(data);
                        }else {
                            // A failure goes to showError with the server msg rather than to a
                            // toast, unlike the close calls below.
                            mView.showError(response.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentGeneralSituation(String voteId) {
        // Only id and special are set here; datestr and range keep whatever VoteQueryBean holds
        // when it is created.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setId(voteId);
        queryBean.setSpecial(0);

        XRetrofit.create(MyApiService.class)
                .queryParentGeneralSituation(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {
                        if(response.status == 200) {
                            VoteGenaralSituationBean data = response.data;
                            mView.updateViewDetail(data);
                        }else {
                            mView.showError(response.msg);
                        }
                    }
                });
    }

    @Override
    public void closeVote(int id, String voteId) {
        // Uses the same clostReport endpoint as the online close in VoteHistoryPresenter, but here
        // only a 200 status changes the view, through setButtonCloseStatus.
        XRetrofit.create(MyApiService.class)
                .clostReport(id,voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response.status == 200) {
                            mView.setButtonCloseStatus();
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void closeParentVote(int id, String voteId) {
        // Parent-side close through closeParentReport, with the same status handling as closeVote.
        XRetrofit.create(MyApiService.class)
                .closeParentReport(id,voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response.status == 200) {
                            mView.setButtonCloseStatus();
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
