/*
 * Fetches a page of vote users for the submitted-users view. The request is the same as in the
 * other vote-user presenters, so the caller's arguments, not this class, select which users are
 * returned. The response passes through the shared scheduler and lifecycle transformers before
 * reaching the observer.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.ISubmittedContract;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

/**
 * @Description: 已提交人员model
 *
 */

public class SubmittedPresenter extends BasePresenter<ISubmittedContract.View> implements ISubmittedContract.Presenter {

    @Override
    public void queryVoteUser(String id, int range, int utype, int ctype, int type, String rid, String search, String date, int page, int size) {
        XRetrofit.create(ApiService.class)
                .queryVoteUser(id, range, utype, ctype, type, rid, search, date, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> response) {
                        if (response.status == 200) {
                            SubmitVoteUserBean data = response.data;
                            // On status 200 the view is updated only when data is present; a null
                            // body produces neither an update nor a message.
                            if (data != null){
                                mView.updateView(data);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
