/*
 * Loads a vote's general statistics and closes the vote, reporting to the VotingStatisticsContract
 * view. Both requests use the XRetrofit-built ApiService with the scheduler and lifecycle
 * transformers, and both branch on status 200. mView must be attached before either call.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.VotingStatisticsContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQueryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class VotingStatisticsPresenter extends BasePresenter<VotingStatisticsContract.View> implements VotingStatisticsContract.Presenter {
    @Override
    public void queryGeneralSituation(String dataId) {
        // The query body carries an empty datestr, range 1 and special 0. These are the same range
        // and special values VoteResultPresenter sends to this endpoint.
        VoteQueryBean bean = new VoteQueryBean();
        bean.setDatestr("");
        bean.setId(dataId);
        bean.setRange(1);
        bean.setSpecial(0);
        XRetrofit.create(ApiService.class).queryGeneralSituation(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true,true) { //有加载等待框
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> data) {
                        if(data.status==200){
                            VoteGenaralSituationBean  voteData = data.data;
                            mView.updateViewDetail(voteData);
                        }else{
                            // A non-200 status goes to the view's showError with the server
                            // message rather than to a toast.
                            mView.showError(data.msg);
                        }
                    }
                });
    }

    @Override
    public void closeVote(int ope,String id) {
        // Uses the same clostReport call as VoteHistoryPresenter.closeVote, but decides success
        // here. Only status 200 updates the close button; any other status toasts data.msg.
        XRetrofit.create(ApiService.class).clostReport(ope,id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        if(data.status==200){
                            mView.setButtonCloseStatus();
                        }else{
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }
}
