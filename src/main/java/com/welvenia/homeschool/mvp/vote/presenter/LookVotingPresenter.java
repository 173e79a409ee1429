/*
 * Loads one page of vote cards filtered by status and gives the list to the view. A loading
 * message is shown before the request and hidden once a result or an error arrives. A non-200
 * reply is reported as a toast rather than through the view.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteCardBean;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.LookVotingContract;

import java.util.List;

public class LookVotingPresenter extends BasePresenter<LookVotingContract.View> implements LookVotingContract.Presenter{
    @Override
    public void queryVoteCardList(int status, int pageSize, int pageNum) {
        // The loading message appears before the request starts; both onResult and onError below
        // hide it again.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class)
                .queryVoteCardList(status, pageSize, pageNum)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteCardBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteCardBean>> response) {
                        if(response.status == 200) {
                            List<VoteCardBean> mList = response.data;
                            mView.updateView(mList);
                        }else {
                            // The failure message goes through the application-wide toast, so the
                            // view's list is not updated on this path.
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                        // Runs after either branch, so the loading message is hidden on success
                        // and on a non-200 status alike.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base observer's error handling still
                        // happens before the loading message is hidden.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
