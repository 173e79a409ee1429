/*
 * Fetches a vote's result summary and flattens it into MultiItemEntity rows for a list view.
 * getOnlineVoteDetail chooses between two summary endpoints by the model string and passes the
 * response body to setVoteResultList, which picks a row type from the bean's own model number and
 * gives both the bean and the rows to the view's setVoteResultList. The request body is an
 * OnlineVoteResultJson carrying the report id plus fixed defaults.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteResult;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.QuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class VoteResultPresenter extends BasePresenter<IVoteResult.View> implements IVoteResult.Presenter {

    @Override
    public void getOnlineVoteDetail(String reportKey, String model) {
        mView.showLoading(null);
        OnlineVoteResultJson json = new OnlineVoteResultJson();
        json.id = reportKey;
        // Model "2" selects the New endpoint; any other string, including null, selects the older
        // one, since TextUtils.equals is true only when both sides match.
        TeachApiService service = XRetrofit.create(TeachApiService.class);
        //判断投票方式
        (TextUtils.equals(model, String.valueOf(2))
                ? service.queryGeneralSituationNew(XRetrofit.getRequestBody(json))
                : service.queryGeneralSituation(XRetrofit.getRequestBody(json)))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> t) {
                        // Status is not checked; a null data makes setVoteResultList return early
                        // without touching the view.
                        VoteGenaralSituationBean resultBean = t.data;
                        setVoteResultList(resultBean);
                    }
                });
    }


    private void setVoteResultList(VoteGenaralSituationBean resultBean) {
        // A null bean returns without calling the view, so the list keeps its previous contents.
        if (resultBean == null) return;
        List<MultiItemEntity> data = new ArrayList<>();
        // For models up to 2, model 2 turns each question into an expandable VoteDetailsTitle
        // group with its options as sub-items, while lower models add only the option rows and
        // drop the group objects. Example: one question with three options gives 1 top-level row
        // for model 2 and 3 rows for model 1.
        if (resultBean.getModel() <= 2) {
            if (resultBean.getQuestions() != null && resultBean.getQuestions().size() > 0) {
                for (QuestionBean question : resultBean.getQuestions()) {
                    VoteDetailsTitle group = new VoteDetailsTitle();
                    group.resultQuestion = question;
                    if (question.getOptions() != null && question.getOptions().size() > 0) {
                        for (VoteOptionBean voteOption : question.getOptions()) {
                            VoteDetailsTitleChild groupChild = new VoteDetailsTitleChild();
                            groupChild.resultOption = voteOption;
                            // This check decides whether the child nests under its group or sits
                            // flat in the list.
                            if (resultBean.getModel() == 2) {
                                group.addSubItem(groupChild);
                            } else {
                                data.add(groupChild);
                            }
                        }
                    }
                    if (resultBean.getModel() == 2) {//新投票
                        // A model-2 group is added even when its question has no options, giving a
                        // header with no children.
                        data.add(group);
                    }
                }
            }
        } else if (resultBean.getModel() == 3 && resultBean.getQuestions() != null) {//图文投票带精度条
            // Each option becomes one row carrying both the option and its question, so every row
            // can show its question; 2 questions with 3 options each give 6 rows.
            for (QuestionBean question : resultBean.getQuestions()) {
                // A question without an options list adds no rows.
                if (question.getOptions() == null) continue;
                for (VoteOptionBean voteOption : question.getOptions()) {
                    VoteImageTextDetailsDouble data1 = new VoteImageTextDetailsDouble();
                    data1.resultOption = voteOption;
                    data1.resultQuestion = question;
                    data.add(data1);
                }
            }
        } else if (resultBean.getModel() == 4 && resultBean.getQuestions() != null) {//图文投票无精度条
            // Same flattening as model 3, using the VoteImageTextDetailsOne row type.
            for (QuestionBean question : resultBean.getQuestions()) {
                if (question.getOptions() == null) continue;
                for (VoteOptionBean voteOption : question.getOptions()) {
                    VoteImageTextDetailsOne data2 = new VoteImageTextDetailsOne();
                    data2.resultOption = voteOption;
                    data2.resultQuestion = question;
                    data.add(data2);
                }
            }
        }
        // Any other model, or a model 3 or 4 bean without questions, still reaches the view, with
        // an empty list.
        mView.setVoteResultList(resultBean, data);
    }

    /**
     * Serialized as the request body by XRetrofit.getRequestBody; only id is set per call, and
     * range and special keep their initial values.
     */
    class OnlineVoteResultJson {
        public String id;//报表ID
        public int range = 1;//2、要求用户只允许选择范围内选择选项的个数    1、自由类型
        public int special = 0;//0是新 1是旧
    }
}
