/*
 * Fetches a page of vote users for the submitted view from the same queryVoteUser endpoint and
 * with the same filters as the submission presenter, passing each argument straight through.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISubmittedContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class SubmittedPresenter extends BasePresenter<ISubmittedContract.View> implements ISubmittedContract.Presenter {

    @Override
    public void queryVoteUser(String name, int userType, int type, int gradeid, int classid, String category, String roomid, String rid, int pageIndex, int pageSize) {
        // All ten arguments are forwarded in order with no validation, so pageIndex and pageSize
        // are sent exactly as the caller gives them.
        XRetrofit.create(TeachApiService.class).queryVoteUser(name, userType, type, gradeid, classid, category, roomid, rid, pageIndex, pageSize)
                .compose(RxSchedulers.<BaseResponse<SubmitVoteUserBean>>observable())
                .compose(mView.<BaseResponse<SubmitVoteUserBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> baseResponse) {
                        // There are three outcomes: status 200 with data calls updateView, status
                        // 200 with null data does nothing, and any other status shows the server
                        // msg as a toast.
                        if(baseResponse.status == 200){
                            SubmitVoteUserBean voteUserBean = baseResponse.data;
                            if(voteUserBean != null){
                                mView.updateView(voteUserBean);
                            }
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }
}
