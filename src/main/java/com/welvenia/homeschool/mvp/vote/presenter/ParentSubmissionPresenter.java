/*
 * Fetches who has submitted a parent vote for a given tvid and status, and passes the
 * ParentSubmitVoteUserBean to the view. A non-200 reply is shown as an application toast, and the
 * request is tied to the view's lifecycle.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IParentSubmissionContract;
import com.welvenia.homeschool.mvp.vote.bean.ParentSubmitVoteUserBean;

public class ParentSubmissionPresenter extends BasePresenter<IParentSubmissionContract.View> implements IParentSubmissionContract.Presenter {

    @Override
    public void queryParentVoteUser(String tvid, int status) {
        XRetrofit.create(MyApiService.class)
                .queryParentVoteUser(tvid,status)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentSubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentSubmitVoteUserBean> response) {
                        // A 200 status with null data does nothing, so the view keeps its previous
                        // state rather than receiving an empty bean.
                        if (response.status == 200){
                            ParentSubmitVoteUserBean bean = response.data;
                            if(bean != null) {
                                mView.updateView(bean);
                            }
                        }else {
                            // The message is shown through the application instance, not the view,
                            // and no view callback is made on this path.
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
