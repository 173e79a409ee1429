/*
 * Loads a page of report users for one vote user id from either the regular or the parent endpoint
 * and feeds the list to the view. Both methods share the same pipeline and the same result rules
 * and differ only in the TeachApiService method they call.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IViewReportUserContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteReportUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class ViewReportUserPresenter extends BasePresenter<IViewReportUserContract.View> implements IViewReportUserContract.Presenter {

    @Override
    public void queryReportUserList(String voteUserId, int pageIndex, int pageSize) {
        XRetrofit.create(TeachApiService.class).queryReportUserList(voteUserId, pageIndex, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<VoteReportUserBean>>>observable())
                .compose(mView.<BaseResponse<List<VoteReportUserBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportUserBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportUserBean>> voReBeanBase) {
                        // On status 200 a non-null list is shown, and a null list leaves the view
                        // as it was. A non-200 status is not reported as an error but becomes an
                        // empty list, so the view treats a failed page the same as a page with no
                        // rows.
                        if(voReBeanBase.status == 200){
                            List<VoteReportUserBean> list = voReBeanBase.data;
                            if(list != null){
                                mView.updateView(list);
                            }
                        }else{
                            List<VoteReportUserBean> list = new ArrayList<>();
                            mView.updateView(list);
                        }
                    }
                });
    }

    @Override
    public void queryParentReportUserList(String voteUserId, int pageIndex, int pageSize) {
        // Follows the same flow as queryReportUserList against the parent endpoint, with
        // voteUserId, pageIndex and pageSize passed unchanged.
        XRetrofit.create(TeachApiService.class).queryParentReportUserList(voteUserId, pageIndex, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<VoteReportUserBean>>>observable())
                .compose(mView.<BaseResponse<List<VoteReportUserBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportUserBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<VoteReportUserBean>> listBaseResponse) {
                        if(listBaseResponse.status == 200){
                            List<VoteReportUserBean> list = listBaseResponse.data;
                            if(list != null){
                                mView.updateView(list);
                            }
                        }else{
                            // A new empty list is built on each failure, so this branch never
                            // hands null to the view.
                            List<VoteReportUserBean> list = new ArrayList<>();
                            mView.updateView(list);
                        }
                    }
                });
    }
}
