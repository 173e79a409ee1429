/*
 * Fetches vote statistics for a content view and labels question types. Both queries build the
 * same VoteQueryBean around the given id and differ only in endpoint. Both send their results to
 * updateViewDetail, so if both run, the reply that arrives last decides what is shown. getTypeText
 * duplicates the table in GraphicGeneralSituationPresenter, so a change to one needs the same
 * change in the other.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IGeneralSituationContentContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQueryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class GeneralSituationContentPresenter extends BasePresenter<IGeneralSituationContentContract.View> implements IGeneralSituationContentContract.Presenter{

    @Override
    public void queryGeneralSituation(String id) {
        // Fixed query values: an empty date string, range 1 and special 0. Only the id varies
        // between calls.
        VoteQueryBean request = new VoteQueryBean();
        request.setDatestr("");
        request.setId(id);
        request.setRange(1);
        request.setSpecial(0);
        XRetrofit.create(ApiService.class)
                .queryGeneralSituation(XRetrofit.getRequestBody(request))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> bean) {
                        // Only status 200 counts as success. Any other code shows the server
                        // message, and the view's detail is left unchanged.
                        if(bean.status == 200){
                            VoteGenaralSituationBean statisticsDetailBean = bean.data;
                            // bean.data goes through without a null check, so updateViewDetail
                            // must handle null on a 200 reply that has no data.
                            mView.updateViewDetail(statisticsDetailBean);
                        }else{
                            mView.showError(bean.msg);
                        }
                    }
                });
    }

    @Override
    public void queryStatisticsDetail(String id) {
        VoteQueryBean request = new VoteQueryBean();
        request.setDatestr("");
        request.setId(id);
        request.setRange(1);
        request.setSpecial(0);
        // Same request as queryGeneralSituation but sent to the statistics-detail endpoint; the
        // reply is handled identically.
        XRetrofit.create(ApiService.class)
                .queryStatisticsDetail(XRetrofit.getRequestBody(request))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> bean) {
                        if(bean.status == 200){
                            VoteGenaralSituationBean statisticsDetailBean = bean.data;
                            mView.updateViewDetail(statisticsDetailBean);
                        }else{
                            mView.showError(bean.msg);
                        }
                    }
                });
    }

    @Override
    public String getTypeText(int type) {

        String text = "";

        switch (type){

            case 0: //单选

                text = "单选";
                break;
            case 1:     //多选
                text = "多选";
                break;
            case 2:     //问答
                text = "问答";
                break;
            case 3:     //填空
                text = "填空";
                break;
            case 4:     //判断
                text = "判断";
                break;
            case 5:     //操作
                text = "操作";
                break;
        }

        return text;
    }
}
