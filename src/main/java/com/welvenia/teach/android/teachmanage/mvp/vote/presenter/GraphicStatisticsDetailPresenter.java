/*
 * Loads per-question statistics for the graphic detail view, in a staff form and a parent form.
 * Each query builds a VoteQueryBean and posts it through XRetrofit. On status 200 it hands
 * res.data to updateViewDetail, and any other status shows res.msg through showError.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGraphicStatisticsDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQueryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class GraphicStatisticsDetailPresenter extends BasePresenter<IGraphicStatisticsDetailContract.View> implements IGraphicStatisticsDetailContract.Presenter {

    @Override
    public void queryStatisticsDetail(String id) {
        // The staff query sends the id plus an empty date string, range 1 and special 0, the same
        // body the general-situation queries send, posted to queryStatisticsDetail.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setDatestr("");
        queryBean.setId(id);
        queryBean.setRange(1);
        queryBean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryStatisticsDetail(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> res) {
                        // Both branches report to the view, so each reply that reaches onResult
                        // produces exactly one view call.
                        if (res.status == 200) {
                            mView.updateViewDetail(res.data);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentStatisticsDetail(String id) {
        // The parent query carries only id and special 0, leaves the date string and range unset,
        // and goes to queryParentStatisticsDetail.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setId(id);
        queryBean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryParentStatisticsDetail(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> res) {
                        // Same split as the staff query: 200 updates the detail, and anything else
                        // shows the message.
                        if (res.status == 200) {
                            mView.updateViewDetail(res.data);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                });
    }
}
