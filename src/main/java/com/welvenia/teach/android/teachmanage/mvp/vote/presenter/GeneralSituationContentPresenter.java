/*
 * Fetches vote summary and statistics for the content view and maps question type codes to labels.
 * Each query fills a VoteQueryBean, sends it as a request body, and on a status of 200 hands
 * res.data to updateViewDetail. Any other status goes to showError with the server message. All
 * three queries end in the same updateViewDetail, so the callback alone does not tell the view
 * which query answered.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGeneralSituationContentContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQueryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class GeneralSituationContentPresenter extends BasePresenter<IGeneralSituationContentContract.View> implements IGeneralSituationContentContract.Presenter {
    @Override
    public void queryGeneralSituation(String id) {
        // queryGeneralSituation and queryStatisticsDetail build the same query: an empty date
        // string, range 1 and special 0. Only the endpoint differs.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setDatestr("");
        queryBean.setId(id);
        queryBean.setRange(1);
        queryBean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryGeneralSituation(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> res) {
                        // Only an exact 200 counts as success. res.data is passed on as is, null
                        // included.
                        if (res.status == 200) {
                            VoteGenaralSituationBean bean = res.data;
                            mView.updateViewDetail(bean);
                        } else {
                            mView.showError(res.msg);
                        }

                    }
                });
    }

    @Override
    public void queryStatisticsDetail(String id) {
        // The same query body as queryGeneralSituation, sent to queryStatisticsDetail instead.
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
                        if (res.status == 200) {
                            VoteGenaralSituationBean bean = res.data;
                            mView.updateViewDetail(bean);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentStatisticsDetail(String id) {
        // The parent variant sets only id and special, so the date string and range keep whatever
        // VoteQueryBean starts with.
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
                        if (res.status == 200) {
                            VoteGenaralSituationBean bean = res.data;
                            mView.updateViewDetail(bean);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                });
    }

    /**
     * The same code-to-label table appears in GraphicGeneralSituationPresenter, and a change to
     * either has to be mirrored to keep the labels consistent.
     */
    @Override
    public String getTypeText(int type) {
        // Starts empty, so a code outside 0 to 5 falls through default and returns an empty
        // string.
        String question = "";
        // Maps a question type code to its label: for example, 1 returns "多选", 5 returns "操作", and
        // -1 or 6 return "".
        switch (type) {
            case 0:
                question = "单选";
                break;
            case 1:
                question = "多选";
                break;
            case 2:
                question = "问答";
                break;
            case 3:
                question = "填空";
                break;
            case 4:
                question = "判断";
                break;
            case 5:
                question = "操作";
                break;
            default:
                break;
        }
        return question;
    }
}
