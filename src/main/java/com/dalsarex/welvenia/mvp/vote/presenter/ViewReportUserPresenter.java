/*
 * Loads a paged list of report users for one vote id, using pageNum and pageSize. On status 200 it
 * passes the list to the view. On any other status it passes an empty list instead of showing a
 * message.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IViewReportUserContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteReportUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 查看咨询人员
 *
 */

public class ViewReportUserPresenter extends BasePresenter<IViewReportUserContract.View> implements IViewReportUserContract.Presenter {

    @Override
    public void queryReportUserList(String vid, int pageNum, int pageSize) {
        XRetrofit.create(ApiService.class)
                .queryReportUserList(vid, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<VoteReportUserBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<VoteReportUserBean>> response) {
                        if (response.status == 200) {
                            List<VoteReportUserBean> datas = response.data;
                            // A null list on status 200 is skipped, so the view gets no call at
                            // all in that case.
                            if (datas != null){
                                mView.updateView(datas);
                            }
                        } else {
                            // On failure the server message is dropped and the view receives a
                            // fresh empty list, so a failed page load shows as zero rows.
                            List<VoteReportUserBean> datas = new ArrayList<>();
                            mView.updateView(datas);
                        }
                    }
                });
    }
}
