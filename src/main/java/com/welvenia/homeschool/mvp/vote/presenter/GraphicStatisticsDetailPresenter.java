/*
 * Fetches detailed vote statistics for one tvid, in a general form and a parent form, and passes
 * the VoteGenaralSituationBean to the view's updateViewDetail. A non-200 status shows the server
 * message instead. Each request is built from a fresh VoteQueryBean and bound to the view's
 * lifecycle.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IGraphicStatisticsDetailContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteQueryBean;

public class GraphicStatisticsDetailPresenter extends BasePresenter<IGraphicStatisticsDetailContract.View> implements IGraphicStatisticsDetailContract.Presenter {

    @Override
    public void queryStatisticsDetail(String tvid) {
        // Sends an empty datestr, range 1 and special 0 along with the id, the same fields the
        // general-situation queries use.
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        voteQueryBean.setDatestr("");
        voteQueryBean.setId(tvid);
        voteQueryBean.setRange(1);
        voteQueryBean.setSpecial(0);
        XRetrofit.create(MyApiService.class)
                .queryStatisticsDetail(XRetrofit.getRequestBody(voteQueryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {
                        // Success is judged only by status 200. Data reaches the view without a
                        // null check, and failures show response.msg through showError.
                        if (response.status == 200){
                            VoteGenaralSituationBean data = response.data;
                            mView.updateViewDetail(data);
                        }else {
                            mView.showError(response.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentStatisticsDetail(String tvid) {
        // Sets only id and special; datestr and range keep VoteQueryBean's defaults. The reply is
        // handled exactly as in queryStatisticsDetail.
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        voteQueryBean.setId(tvid);
        voteQueryBean.setSpecial(0);
        XRetrofit.create(MyApiService.class)
                .queryParentStatisticsDetail(XRetrofit.getRequestBody(voteQueryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {
                        if (response.status == 200){
                            VoteGenaralSituationBean data = response.data;
                            mView.updateViewDetail(data);
                        }else {
                            mView.showError(response.msg);
                        }
                    }
                });
    }
}
