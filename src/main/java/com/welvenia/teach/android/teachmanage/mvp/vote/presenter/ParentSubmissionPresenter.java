/*
 * Fetches the users tied to a vote for the parent submission view, given a vote id and a user
 * type. A 200 reply with data goes to updateView, and a 200 reply without data is ignored. Any
 * other status shows the server message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IParentSubmissionContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.ParentSubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class ParentSubmissionPresenter extends BasePresenter<IParentSubmissionContract.View> implements IParentSubmissionContract.Presenter {

    @Override
    public void queryParentVoteUser(String voteId, int userType) {
        XRetrofit.create(TeachApiService.class)
                .queryParentVoteUser(voteId, userType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentSubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentSubmitVoteUserBean> res) {
                        if (res.status == 200) {
                            ParentSubmitVoteUserBean bean = res.data;
                            // Unlike the statistics presenters, this one filters out null data, so
                            // updateView never receives null.
                            if (bean != null) {
                                mView.updateView(bean);
                            }

                        } else {
                            // Non-200 replies go to a global toast through MyApp rather than to
                            // the view, so the view gets no error callback.
                            MyApp.getInstance().ShowToast(res.msg);
                        }
                    }
                });
    }
}
