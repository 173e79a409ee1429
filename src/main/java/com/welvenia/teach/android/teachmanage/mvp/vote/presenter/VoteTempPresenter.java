/*
 * Loads and deletes vote templates for the create-voting view. getVoteTemplate fetches one page of
 * templates for a model and sends the list to the view on status 200, or the server message to
 * loadFail otherwise. deleTemplate forwards the raw delete response to the view's deleTemplate
 * callback, which has to read the status itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.CreateVotingContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class VoteTempPresenter extends BasePresenter<CreateVotingContract.View> implements CreateVotingContract.Presenter {

    @Override
    public void getVoteTemplate(int model, int page, int rows) {
        // model, page and rows are passed through unchanged; paging arithmetic is left to the
        // caller.
        XRetrofit.create(TeachApiService.class)
                .getVoteTemplate(model, page, rows)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<NormalVoteBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<NormalVoteBean>> t) {
                        if (t.status == 200) {
                            mView.getVoteTemplate(t.data);

                        } else {
                            mView.loadFail(t.msg);

                        }
                    }
                });
    }

    @Override
    public void deleTemplate(String reportId) {
        XRetrofit.create(TeachApiService.class)
                .deleTemplate(reportId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse t) {
                        // No status check here; success and failure both arrive through this one
                        // callback.
                        mView.deleTemplate(t);
                    }
                });

    }
}
