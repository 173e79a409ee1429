/*
 * Fetches the general vote statistics for a graphic view and labels question types. The request
 * and the 200-or-error handling match GeneralSituationContentPresenter's queryGeneralSituation.
 * getTypeText repeats that class's table, so the two must be changed together.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IGraphicGeneralSituationContract;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQueryBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

public class GraphicGeneralSituationPresenter extends BasePresenter<IGraphicGeneralSituationContract.View> implements IGraphicGeneralSituationContract.Presenter {

    @Override
    public void queryGeneralSituation(String id) {
        // Empty date string, range 1 and special 0 are fixed, so only the id changes from one call
        // to the next.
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
                        // Status 200 passes data, possibly null, to updateViewDetail. Any other
                        // status shows bean.msg instead.
                        if(bean.status == 200){
                            VoteGenaralSituationBean graphicGeneralSituationBean = bean.data;
                            mView.updateViewDetail(graphicGeneralSituationBean);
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
