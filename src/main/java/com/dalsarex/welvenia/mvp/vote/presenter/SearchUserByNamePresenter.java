/*
 * Runs a user lookup by name: queryUserList sends its ten filter and paging arguments to the same
 * ApiService.queryVoteUser endpoint the other vote presenters use. On status 200 it passes a
 * SubmitVoteUserBean to the view, and otherwise toasts the server message.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.ISearchUserByNameContract;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

/**
 * @Description: 根据用户名搜索用户
 *
 */

public class SearchUserByNamePresenter extends BasePresenter<ISearchUserByNameContract.View> implements ISearchUserByNameContract.Presenter {

    @Override
    public void queryUserList(String id, int range, int utype, int ctype, int type, String rid, String search, String date, int page, int size) {
        XRetrofit.create(ApiService.class)
                .queryVoteUser(id, range, utype, ctype, type, rid, search, date, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> response) {
                        if (response.status == 200) {
                            SubmitVoteUserBean data = response.data;
                            // The data is handed over without a null check, so updateView receives
                            // whatever the body held, null included.
                            mView.updateView(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
