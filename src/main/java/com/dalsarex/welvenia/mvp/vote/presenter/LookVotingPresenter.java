/*
 * Loads a page of vote cards for a list view. The query takes a type, page and page size. It shows
 * a loading message before the request and hides it after either a result or an error.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.LookVotingContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteCardBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class LookVotingPresenter extends BasePresenter<LookVotingContract.View> implements LookVotingContract.Presenter{

    @Override
    public void queryVoteCardList(int type, int page,int size) {
        mView.showLoading("正在加载。。。");
        XRetrofit.create(ApiService.class)
                .queryVoteCardList( type, page ,size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteCardBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteCardBean>> bean) {


                        // On a 200 reply the list, possibly null or empty, replaces the view's
                        // data. Any other status shows the server message as an app-wide toast,
                        // and the view is left as it was.
                        if(bean.status==200){
                            List<VoteCardBean> datas = bean.data;
                            mView.updateView(datas);
                        }else {
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                        // Runs after both branches, so the loading indicator closes whatever
                        // status comes back.
                        mView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first keeps the base observer's error handling before the
                        // loading indicator is dismissed; without this override a failed request
                        // would leave it showing.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
