/*
 * Loads a vote's statistics summary and closes the vote, each in a teacher and a parent variant.
 * Both queries build a VoteQueryBean, send it as a request body, and pass t.data to
 * updateViewDetail on status 200 or t.msg to showError otherwise. Both close calls turn a 200
 * status into setButtonCloseStatus and anything else into a toast, so the view's close button
 * changes only after the server confirms.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.VotingStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQueryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class VotingStatisticsPresenter extends BasePresenter<VotingStatisticsContract.View> implements VotingStatisticsContract.Presenter {

    @Override
    public void queryGeneralSituation(String reportKey) {
        // The teacher query sets an empty date string, range 1 and special 0, the same range and
        // special values VoteResultPresenter sends in its own request body.
        VoteQueryBean bean = new VoteQueryBean();
        bean.setDatestr("");
        bean.setId(reportKey);
        bean.setRange(1);
        bean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryGeneralSituation(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> t) {
                        if (t.status == 200) {
                            VoteGenaralSituationBean data = t.data;
                            mView.updateViewDetail(data);
                        } else {
                            mView.showError(t.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentGeneralSituation(String reportKey) {
        // Only id and special are set here; datestr and range keep whatever VoteQueryBean starts
        // with.
        VoteQueryBean bean = new VoteQueryBean();
        bean.setId(reportKey);
        bean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryParentGeneralSituation(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> t) {
                        if (t.status == 200) {
                            VoteGenaralSituationBean data = t.data;
                            mView.updateViewDetail(data);
                        } else {
                            mView.showError(t.msg);

                        }
                    }
                });
    }


    @Override
    public void closeVote(int punchType, String reportId) {
        // Uses the same clostReport endpoint as VoteHistoryPresenter's non-punch-card path, but
        // acts on the status here instead of passing the response on.
        XRetrofit.create(TeachApiService.class)
                .clostReport(punchType, reportId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t.status == 200) {
                            mView.setButtonCloseStatus();
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }
                });
    }

    @Override
    public void closeParentVote(int punchType, String reportId) {
        // Parent reports close through closeParentReport; the response handling matches closeVote.
        XRetrofit.create(TeachApiService.class)
                .closeParentReport(punchType, reportId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t.status == 200) {
                            mView.setButtonCloseStatus();
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }
                });
    }

}
