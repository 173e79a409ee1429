/*
 * Fetches detailed vote statistics for a graphic view. It sends the same fixed VoteQueryBean as
 * the other statistics presenters, with an empty date string, range 1, special 0 and the given id,
 * to the statistics-detail endpoint. Status 200 forwards the data to updateViewDetail, and any
 * other status forwards the server message to showError.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IGraphicStatisticsDetailContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQueryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class GraphicStatisticsDetailPresenter extends BasePresenter<IGraphicStatisticsDetailContract.View> implements IGraphicStatisticsDetailContract.Presenter{

    @Override
    public void queryStatisticsDetail(String id) {
        VoteQueryBean request = new VoteQueryBean();
        request.setDatestr("");
        request.setId(id);
        request.setRange(1);
        request.setSpecial(0);
        XRetrofit.create(ApiService.class)
                .queryStatisticsDetail(XRetrofit.getRequestBody(request))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> bean) {
                        if(bean.status == 200){
                            VoteGenaralSituationBean statisticsDetailBean = bean.data;
                            // Data is forwarded without a null check, so the view must cope with a
                            // 200 reply carrying no data.
                            mView.updateViewDetail(statisticsDetailBean);
                        }else{
                            mView.showError(bean.msg);
                        }
                    }
                });
    }
}
