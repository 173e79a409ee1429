/*
 * Loads pages of class sequence history and closes a single sequence record by id, passing each
 * reply to the view. The public getVoteHistory entry point delegates to a private query method
 * that makes the request. Closing returns the raw response so the view can refresh the list
 * itself.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.IClsSeqHistoryContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public class ClsSeqHistoryPresenter extends BasePresenter<IClsSeqHistoryContract.View> implements IClsSeqHistoryContract.Presenter {
    @Override
    public void getVoteHistory(String classId, int page, int size) {
        // The request is made by queryClsSeqHistory below.
        queryClsSeqHistory(page, size);
    }

    private void queryClsSeqHistory(int page, int size) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getClsSeqHistory(page, size)
                .compose(RxSchedulers.<BaseResponse<List<VoteHistoryBean>>>observable())
                .compose(mView.<BaseResponse<List<VoteHistoryBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteHistoryBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteHistoryBean>> netData) {
                        mView.hideLoading();
                        // Data is passed on without a status check, so the view must cope with
                        // whatever data field a failed reply carries.
                        mView.setVoteHistory(netData.data);

                    }
                });
    }

    @Override
    public void closeClsSeq(String id) {
        // Closing shows no loading indicator. The full response goes to refreshCloseVote, and the
        // view decides from it whether the close worked.
        XRetrofit.create(MyApiService.class)
                .clostClsSeqRecord(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.refreshCloseVote(response);
                    }
                });
    }
}
