/*
 * Fetches vote statistics for one vote id (tvid) and passes them to the view, or shows the server
 * message when the status is not 200. Three query methods build a VoteQueryBean and post it to
 * different endpoints, and all of them deliver to the same updateViewDetail callback. getTypeText
 * turns a question type code into its Chinese label.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IGeneralSituationContentContract;
import com.welvenia.homeschool.mvp.vote.bean.VoteQueryBean;

public class GeneralSituationContentPresenter extends BasePresenter<IGeneralSituationContentContract.View> implements IGeneralSituationContentContract.Presenter {

    @Override
    public void queryGeneralSituation(String tvid) {
        // The two non-parent queries send an empty datestr, range 1 and special 0 together with
        // the id. The parent query sets only the id and special.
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
                        // Only status 200 counts as success. Any other status shows response.msg
                        // instead, and on success data is passed on even when it is null.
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
    public void queryStatisticsDetail(String tvid) {
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        // Builds exactly the same query as queryGeneralSituation; only the endpoint differs.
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
        // Unlike the other two queries, datestr and range are not set, so they keep whatever
        // defaults VoteQueryBean gives them.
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

    @Override
    public String getTypeText(int type) {
        // Maps codes 0 to 5 to labels: single choice, multiple choice, question and answer, fill
        // in the blank, true or false, and operation. For example, getTypeText(3) returns 填空. Any
        // other code, including a negative one, falls through every case and returns the empty
        // string.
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
