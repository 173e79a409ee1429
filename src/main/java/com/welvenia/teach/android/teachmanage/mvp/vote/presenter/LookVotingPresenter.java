/*
 * Loads one page of vote cards for the vote list view, wrapping the request in a loading dialog.
 * queryVoteCardList passes page, pageSize and type to the service. A 200 reply hands the card list
 * to updateView, and any other status shows the server message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.LookVotingContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteCardBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class LookVotingPresenter extends BasePresenter<LookVotingContract.View> implements LookVotingContract.Presenter {

    /**
     * page and pageSize go to the server as given, with no range check here.
     */
    @Override
    public void queryVoteCardList(int page, int pageSize, int type) {
        // The loading dialog shown here is hidden inside onResult, after either branch has run,
        // and in onError when the request fails.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(TeachApiService.class)
                .queryVoteCardList(page, pageSize, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteCardBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteCardBean>> res) {
                        // A non-200 reply skips updateView, so only the toast appears.
                        if (res.status == 200) {
                            List<VoteCardBean> list = res.data;
                            mView.updateView(list);
                        } else {
                            MyApp.getInstance().ShowToast(res.msg);
                        }

                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that ResultObserver's own error handling
                        // still happens before the dialog is closed.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
