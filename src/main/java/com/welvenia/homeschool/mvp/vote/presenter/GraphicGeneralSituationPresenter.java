/*
 * Fetches overview statistics for a vote, in a general form and a parent form, and shows them
 * through updateViewDetail, or shows the server message on a non-200 status. It also supplies the
 * same type-code labels as the other statistics presenters. Both queries post a VoteQueryBean
 * built from tvid and are bound to the view's lifecycle.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IGraphicGeneralSituationContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteQueryBean;

public class GraphicGeneralSituationPresenter extends BasePresenter<IGraphicGeneralSituationContract.View> implements IGraphicGeneralSituationContract.Presenter {

    @Override
    public void queryGeneralSituation(String tvid) {
        // Request fields are the same as in the statistics queries: an empty datestr, range 1 and
        // special 0.
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        voteQueryBean.setDatestr("");
        voteQueryBean.setId(tvid);
        voteQueryBean.setRange(1);
        voteQueryBean.setSpecial(0);
        XRetrofit.create(MyApiService.class)
                .queryGeneralSituation(XRetrofit.getRequestBody(voteQueryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {
                        // A non-200 status shows response.msg and skips updateViewDetail. A 200
                        // status forwards data without a null check.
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
    public void queryParentGeneralSituation(String tvid) {
        // Only id and special are set here, so the parent endpoint receives VoteQueryBean's
        // defaults for datestr and range.
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        voteQueryBean.setId(tvid);
        voteQueryBean.setSpecial(0);
        XRetrofit.create(MyApiService.class)
                .queryParentGeneralSituation(XRetrofit.getRequestBody(voteQueryBean))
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

    @Override
    public String getTypeText(int type) {
        // Codes 0 to 5 map to the six question-type labels, so getTypeText(1) returns 多选. Codes
        // outside that range return the empty string.
        String ret="";
        switch (type){
            case 0:
                ret="单选";
                break;
            case 1:
                ret="多选";
                break;
            case 2:
                ret="问答";
                break;
            case 3:
                ret="填空";
                break;
            case 4:
                ret="判断";
                break;
            case 5:
                ret="操作";
                break;
        }
        return ret;
    }
}
