/*
 * Loads a page of vote templates of a given type and deletes templates by id for the create-voting
 * view. The template query splits its result into getVoteTemplate for success and loadFail for
 * failure. Deletion forwards the raw response to deleTemplate, and the view judges the result.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;
import com.welvenia.homeschool.mvp.vote.CreateVotingContract;

import java.util.List;

public class VoteTempPresenter extends BasePresenter<CreateVotingContract.View> implements CreateVotingContract.Presenter {

    @Override
    public void getVoteTemplate(int pageNum, int pageSize, int type) {
        XRetrofit.create(MyApiService.class)
                .getVoteTemplate(pageNum, pageSize,type)
                .compose(RxSchedulers.<BaseResponse<List<NormalVoteBean>>>observable())
                .compose(mView.<BaseResponse<List<NormalVoteBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<NormalVoteBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<NormalVoteBean>> response) {
                        // On 200 the list goes to the view as is. On any other status the server
                        // msg goes to loadFail rather than to a toast.
                        if (response.status == 200) {
                            mView.getVoteTemplate(response.data);
                        } else {
                            mView.loadFail(response.msg);
                        }
                    }
                });
    }

    @Override
    public void deleTemplate(String id) {
        XRetrofit.create(MyApiService.class)
                .deleTemplate(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // There is no status check here: every response reaches the view, which
                        // must read status itself.
                        mView.deleTemplate(response);
                    }
                });
    }

}
