/*
 * Asks the server for one page of vote users filtered by name, user type, grade, class, category
 * and two id strings, and hands the result to the view. The request is built on the
 * TeachApiService proxy from XRetrofit and passes through the RxSchedulers transformer and the
 * view's bindToLife transformer before it is subscribed.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISearchUserByNameContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class SearchUserByNamePresenter extends BasePresenter<ISearchUserByNameContract.View> implements ISearchUserByNameContract.Presenter {

    @Override
    public void queryUserList(String name, int userType, int type, int gradeid, int classid, String category, String rid, String uid, int pageIndex, int pageSize) {
        XRetrofit.create(TeachApiService.class).queryVoteUser(name, userType, type, gradeid, classid, category, rid, uid, pageIndex, pageSize)
                .compose(RxSchedulers.<BaseResponse<SubmitVoteUserBean>>observable())
                .compose(mView.<BaseResponse<SubmitVoteUserBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> baseResponse) {
                        // Only status 200 reaches the view, and its data is forwarded as it is,
                        // with no null check; any other status shows the server's msg as a toast
                        // through the application instance.
                        if(baseResponse.status == 200){
                            SubmitVoteUserBean submitVoteUserBean = baseResponse.data;
                            mView.updateView(submitVoteUserBean);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });
    }
}
