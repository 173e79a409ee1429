/*
 * Loads a paged history for one of two record kinds and closes single records, reporting each
 * result to the contract's view. getVoteHistory picks the request by the type string, and both
 * history paths end in setVoteHistory with a list of VoteHistoryBean, so the view gets the same
 * list type for either kind. closeVote routes by the id to one of two close requests, while
 * closeParentVote uses its own endpoint, and all three close paths finish in refreshCloseVote.
 * Every request is built with XRetrofit and composed with the RxSchedulers transformer and the
 * view's bindToLife before subscribing.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IVoteHistoryContract;
import com.welvenia.homeschool.mvp.vote.bean.PunchHistoryBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public class VoteHistoryPresenter extends BasePresenter<IVoteHistoryContract.View> implements IVoteHistoryContract.Presenter {

    @Override
    public void getVoteHistory(String type, int pageNo, int pageSize) {
        // Only these two exact strings start a request. Any other type, null included, fails both
        // equals checks and does nothing, so no loading indicator is shown and the view gets no
        // callback.
        if ("online_voting_history".equals(type)){
            queryVotingHistory(pageNo,pageSize);
        }else if ("punch_card_history".equals(type)){
            queryPunchCardHistory(pageNo, pageSize);
        }

    }

    /**
     * The punch-card response wraps the list one level deeper than the voting response:
     * response.data is a PunchHistoryBean, and its own data field holds the VoteHistoryBean list.
     */
    private void queryPunchCardHistory(int pageNo, int pageSize) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getClockHistoryList(pageNo, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PunchHistoryBean>>() {

                    @Override
                    protected void onResult(BaseResponse<PunchHistoryBean> response) {
                        // The indicator is hidden before the checks, so it clears even when the
                        // status is not 200 or the body is null. In those cases setVoteHistory is
                        // not called and the view receives no list.
                        mView.hideLoading();
                        if(response != null && response.status == 200) {
                            PunchHistoryBean bean = response.data;
                            if(bean != null) {
                                List<VoteHistoryBean> dataBeans = bean.data;
                                mView.setVoteHistory(dataBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the punch-card path, response.data goes to the view as is, with no status check, so
     * setVoteHistory gets whatever data holds, null included.
     */
    private void queryVotingHistory(int pageNo, int pageSize){
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getVoteHistory(pageNo, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteHistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteHistoryBean>> response) {
                        mView.hideLoading();
                        mView.setVoteHistory(response.data);
                    }
                });
    }

    /**
     * 关闭投票
     * @param id
     * @param voteId
     */
    @Override
    public void closeVote(int id, String voteId) {
        // An id of -1 marks a punch-card record, whose close request takes only voteId. Any other
        // id is passed on as the report id. Both branches forward the raw response to
        // refreshCloseVote without reading its status, so the view decides what a failed status
        // means.
        if(id == -1) //打卡关闭
            closePunchCard(voteId);
        else
            closeOnlineVote(id, voteId);//在线投票、图文并茂
    }

    @Override
    public void closeParentVote(int id, String voteId) {
        XRetrofit.create(MyApiService.class)
                .closeParentReport(id,voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // Unlike closeVote's paths, this one filters by status: only 200 reaches
                        // refreshCloseVote, and any other status shows the server msg as a toast.
                        if (response.status == 200) {
                            mView.refreshCloseVote(response);
                        }else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    private void closePunchCard(String voteId){
        XRetrofit.create(MyApiService.class)
                .closePunCard(voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.refreshCloseVote(response);
                    }
                });
    }

    private void closeOnlineVote(int reportId, String voteId){
        XRetrofit.create(MyApiService.class)
                .clostReport(reportId, voteId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.refreshCloseVote(response);
                    }
                });
    }

}
