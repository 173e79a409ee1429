/*
 * Loads and closes vote history entries for the view held in mView. getVoteHistory picks one of
 * two list endpoints by a string key, and both paths deliver a List<VoteHistoryBean> to
 * setVoteHistory, the punch-card response unwrapping one extra data layer first. closeVote routes
 * by punchType, with -1 selecting the punch-card close endpoint, and those close paths hand the
 * raw response to refreshCloseVote; closeParentVote instead toasts the message when status is not
 * 200. Every request is composed with RxSchedulers.observable() and mView.bindToLife() before
 * subscribing.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.PunchHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteHistoryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class VoteHistoryPresenter extends BasePresenter<IVoteHistoryContract.View> implements IVoteHistoryContract.Presenter {

    @Override
    public void getVoteHistory(String doctor, int page, int pageCount) {
        // Only these two exact keys start a request; any other value does nothing and shows no
        // loading indicator. equals is called on the literal, so a null doctor simply matches
        // neither branch.
        if ("online_voting_history".equals(doctor)) {
            queryVotingHistory(page, pageCount);
        } else if ("punch_card_history".equals(doctor)) {
            queryPunchCardHistory(page, pageCount);
        }
    }

    //获取打卡投票列表
    private void queryPunchCardHistory(int page, int pageCount) {
        // Loading is shown before the request, and hideLoading runs first in onResult, before the
        // response is checked, so a filtered-out response still clears it.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getClockHistoryList(page, pageCount)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PunchHistoryBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PunchHistoryBean> t) {
                        mView.hideLoading();
                        // The rows sit one level deeper here: t.data is a PunchHistoryBean whose
                        // own data field holds the list. A non-200 status or a null body leaves
                        // the view's current list as it was.
                        if (t != null && t.status == 200 && t.data != null) {
                            List<VoteHistoryBean> data = t.data.data;
                            mView.setVoteHistory(data);
                        }
                    }
                });
    }

    //获取在线投票列表
    private void queryVotingHistory(int page, int pageCount) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getVoteHistory(page, pageCount)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteHistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteHistoryBean>> t) {
                        mView.hideLoading();
                        // No status check on this path: t.data is handed to the view as it
                        // arrived.
                        mView.setVoteHistory(t.data);

                    }
                });
    }

    @Override
    public void closeVote(int punchType, String reportId) {
        // -1 marks a punch-card entry, whose close endpoint takes only the id; any other value is
        // passed through as the report type, e.g. punchType 1 calls clostReport(1, reportId).
        if (punchType == -1) {
            closePunchCard(reportId);
        } else {
            closeOnlineVote(punchType, reportId);
        }
    }

    @Override
    public void closeParentVote(int reportType, String reportId) {
        XRetrofit.create(TeachApiService.class).closeParentReport(reportType, reportId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        // Only a 200 status reaches the view here; otherwise the server message is
                        // toasted and refreshCloseVote is not called.
                        if (t.status == 200) {
                            mView.refreshCloseVote(t);

                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }

                    }
                });
    }

    private void closePunchCard(String punchId) {
        XRetrofit.create(TeachApiService.class)
                .closeClockHistory(punchId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        // The response goes to the view whatever its status, so the view has to
                        // read t.status itself.
                        mView.refreshCloseVote(t);
                    }
                });
    }

    private void closeOnlineVote(int punchType, String reportKey) {
        XRetrofit.create(TeachApiService.class)
                .clostReport(punchType, reportKey)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.refreshCloseVote(t);
                    }
                });
    }



}
