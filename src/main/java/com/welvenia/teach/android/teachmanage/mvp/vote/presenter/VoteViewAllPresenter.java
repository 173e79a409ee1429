/*
 * Pages through the people who took part in a vote and feeds each page to the view's updateView.
 * The teacher variant sends option id and name along with the key, the parent variant only the
 * key; both show a non-200 message as a toast and leave the view unchanged.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteViewAllContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserMoreBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class VoteViewAllPresenter extends BasePresenter<IVoteViewAllContract.View> implements IVoteViewAllContract.Presenter{



    //查看更多人员参与信息
    @Override
    public void queryVoteUserMore(String reportKey, String key, int optionId, String name, int currentPage, int count) {
        // All six arguments are forwarded to the endpoint as given; the presenter neither
        // validates nor defaults any of them.
        XRetrofit.create(TeachApiService.class)
                .queryVoteUserMore(reportKey, key, optionId, name, currentPage, count)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteUserMoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteUserMoreBean>> t) {
                        if (t.status==200) {
                            List<VoteUserMoreBean> data = t.data;
                            // Each call delivers one page to updateView; whether it replaces or
                            // extends the list is up to the view.
                            mView.updateView(data);
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);

                        }
                    }
                });
    }

    @Override
    public void queryParentVoteUserMore(String reportKey, String key, int currentPage, int pageCount) {
        // Same response handling as queryVoteUserMore, against the parent endpoint and without
        // option id or name.
        XRetrofit.create(TeachApiService.class)
                .queryParentVoteUserMore(reportKey, key, currentPage, pageCount)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteUserMoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteUserMoreBean>> t) {
                        if (t.status==200) {
                            List<VoteUserMoreBean> data = t.data;
                            mView.updateView(data);
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);

                        }
                    }
                });
    }
}
