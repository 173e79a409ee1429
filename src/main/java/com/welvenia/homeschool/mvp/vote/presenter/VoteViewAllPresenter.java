/*
 * Pages through the users behind a vote result, with one query for teacher-side votes keyed by
 * question and one for parent-side votes keyed by option. Both feed the same updateView on status
 * 200 and show the server msg as a toast otherwise, so the view handles a page the same way
 * whichever query loaded it.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IVoteViewAllContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserMoreBean;

import java.util.List;

public class VoteViewAllPresenter extends BasePresenter<IVoteViewAllContract.View> implements IVoteViewAllContract.Presenter {
    @Override
    public void queryVoteUserMore(String questionId, String keyword, int state, String reportIds, int pageNo, int pageSize) {

        XRetrofit.create(MyApiService.class)
                .queryVoteUserMore(questionId, keyword, state, reportIds, pageNo, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteUserMoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteUserMoreBean>> response) {
                        // A 200 response passes data straight to updateView, null or empty
                        // included, so an empty page reaches the view the same way as a full one.
                        if(response.status == 200) {
                            List<VoteUserMoreBean> data = response.data;
                            mView.updateView(data);
                        }else{
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentVoteUserMore(String optionId, String keyword, int pageNo, int pageSize) {

        XRetrofit.create(MyApiService.class)
                .queryParentVoteUserMore(optionId, keyword, pageNo, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteUserMoreBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteUserMoreBean>> response) {
                        if(response.status == 200) {
                            List<VoteUserMoreBean> data = response.data;
                            mView.updateView(data);
                        }else{
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }
}
