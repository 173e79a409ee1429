/*
 * Loads the results of an online vote and turns them into the flat list of adapter rows the result
 * screen renders. getOnlineVoteDetail posts an OnlineVoteResultJson body with the record id and
 * hands the response payload to setVoteResultList. That method picks a row type from the payload's
 * model value and passes both the payload and the rows to the view. mView must be attached first.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.IVoteResult;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitle;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitleChild;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsOne;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:  投票结果
 */
public class VoteResultPresenter extends BasePresenter<IVoteResult.View> implements IVoteResult.Presenter {
    @Override
    public void getOnlineVoteDetail(String id) {
        // The loading indicator is raised before the request; no code in this class hides it.
        mView.showLoading(null);
        OnlineVoteResultJson onlineVoteResultJson = new OnlineVoteResultJson();
        onlineVoteResultJson.id=id;
        // Same endpoint as VotingStatisticsPresenter.queryGeneralSituation; range 1 and special 0
        // come from the field defaults of the request model.
        XRetrofit.create(ApiService.class).queryGeneralSituation(XRetrofit.getRequestBody(onlineVoteResultJson))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> resultDatas) {
                        VoteGenaralSituationBean resultData=resultDatas.data;
                        //处理投票结果数据列表
                        setVoteResultList(resultData);
                    }
                });
    }
    //处理投票结果数据列表
    private void setVoteResultList(VoteGenaralSituationBean resultData) {
        // A null payload produces no view call at all. A non-null one always reaches the view's
        // setVoteResultList, even with an empty row list, for example when model is above 4.
        if(resultData!=null ){
            List<MultiItemEntity> resultEntities =new ArrayList<>();
            // Models up to 2 share one walk over questions and options. Model 2 nests each option
            // row under a VoteDetailsTitle header; any lower model lists only the option rows and
            // drops the headers. For two questions with 3 and 2 options, model 2 gives 2
            // expandable headers and model 1 gives 5 flat rows.
            if (resultData.getModel()<=2) {//图文
                // Null or empty question and option lists are skipped in this branch only.
                if (resultData.getQuestions() != null && resultData.getQuestions().size() > 0) {
                    for (QuestionBean questionBean : resultData.getQuestions()) {
                        VoteDetailsTitle voteDetailsTitle = new VoteDetailsTitle();
                        voteDetailsTitle.resultQuestion = questionBean;
                        if (questionBean.getOptions() != null && questionBean.getOptions().size() > 0) {
                            for (VoteOptionBean voteOptionBean : questionBean.getOptions()) {
                                VoteDetailsTitleChild child=new VoteDetailsTitleChild();
                                child.resultOption = voteOptionBean;
                                if(resultData.getModel()==2){
                                    voteDetailsTitle.addSubItem(child);
                                }else{
                                    resultEntities.add(child);
                                }
                            }
                        }
                        //是多级菜单的话父节点
                        if(resultData.getModel()==2){
                            resultEntities.add(voteDetailsTitle);
                        }

                    }
                }
            }
            else if (resultData.getModel()==3) {//左右图文
                // Model 3 makes one VoteImageTextDetailsDouble row per option, carrying both the
                // option and its question. Options of 3 and 2 therefore give 5 rows, in question
                // order.
                for (QuestionBean  questionBean : resultData.getQuestions()) {
                    for (VoteOptionBean voteOptionBean : questionBean.getOptions()) {
                        VoteImageTextDetailsDouble voteImageTextDetailsDouble=new VoteImageTextDetailsDouble();
                        voteImageTextDetailsDouble.resultOption = voteOptionBean;
                        voteImageTextDetailsDouble.resultQuestion = questionBean;
                        resultEntities.add(voteImageTextDetailsDouble);
                    }
                }

            }
            else if (resultData.getModel()==4) {//上下图文
                // Model 4 builds rows the same way as model 3, differing only in the row class,
                // VoteImageTextDetailsOne.
                for (QuestionBean  questionBean : resultData.getQuestions()) {
                    for (VoteOptionBean voteOptionBean : questionBean.getOptions()) {
                        VoteImageTextDetailsOne voteImageTextDetailsOne=new VoteImageTextDetailsOne();
                        voteImageTextDetailsOne.resultOption = voteOptionBean;
                        voteImageTextDetailsOne.resultQuestion = questionBean;
                        resultEntities.add(voteImageTextDetailsOne);
                    }
                }
            }
            mView.setVoteResultList(resultData,resultEntities);
        }
    }
    //网络请求模型
    class OnlineVoteResultJson {
        public String id;//记录id
        public int range=1; ///是否为我新建的 1：否 0：是
        public int special=0;//查询是否是老版本投票
    }
}
