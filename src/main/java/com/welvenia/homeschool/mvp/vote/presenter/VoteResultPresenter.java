/*
 * Fetches an online vote's general situation and turns its questions and options into a list of
 * adapter rows, whose row class depends on the vote's model number. getOnlineVoteDetail picks one
 * of two endpoints by the model string. Both responses go through setVoteResultList, which builds
 * the rows and hands them to the view together with the raw bean. OnlineVoteResultJson is the
 * request body for both endpoints.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.IVoteResult;
import com.welvenia.homeschool.mvp.vote.bean.QuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.homeschool.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.homeschool.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;

import java.util.ArrayList;
import java.util.List;

public class VoteResultPresenter extends BasePresenter<IVoteResult.View> implements IVoteResult.Presenter {
    @Override
    public void getOnlineVoteDetail(String voteId, String mdoel) {
        mView.showLoading(null);
        OnlineVoteResultJson json = new OnlineVoteResultJson();
        json.id = voteId;
        MyApiService myApiService = XRetrofit.create(MyApiService.class);
        // TextUtils.equals accepts null, so a null model takes the else branch. Only the exact
        // string "2" selects queryGeneralSituationNew, and any other value, such as "3", uses
        // queryGeneralSituation.
        if (TextUtils.equals(mdoel,String.valueOf(2))){
            myApiService.queryGeneralSituationNew(XRetrofit.getRequestBody(json))
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true,true){
                        @Override
                        protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {

                            // response.data is used without a status check. A null body stops at
                            // the null guard in setVoteResultList.
                            VoteGenaralSituationBean voteResultBean = response.data;
                            setVoteResultList(voteResultBean);

                        }
                    });

        }else {
            myApiService.queryGeneralSituation(XRetrofit.getRequestBody(json))
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true,true){
                        @Override
                        protected void onResult(BaseResponse<VoteGenaralSituationBean> response) {

                            // Handled the same way as the "2" branch: both endpoints take the same
                            // body and return the same response type.
                            VoteGenaralSituationBean voteResultBean = response.data;
                            setVoteResultList(voteResultBean);

                        }
                    });
        }
    }


    /**
     * Request body serialized by XRetrofit.getRequestBody. Only id is set per call; range and
     * special keep their field initial values on every request.
     */
    class OnlineVoteResultJson{
        public String id;
        public int range = 1;//传 1
        public int special = 0; //传 0
    }


    /**
     * Builds adapter rows by model. Models 2 and below share one branch and models 3 and 4 each
     * have their own. A model above 4 builds no rows, but the empty list is still passed to the
     * view.
     */
    private void setVoteResultList(VoteGenaralSituationBean voteResultBean) {

        // A null bean returns before mView.setVoteResultList, so in that case the view gets no
        // callback at all.
        if(voteResultBean==null){
            return;
        }
        List<MultiItemEntity> list = new ArrayList<>();
        // Example: two questions with three options each. With model 2, each option becomes a
        // sub-item of its question's VoteDetailsTitle, and the list holds 2 title rows. With model
        // 0 or 1, the titles are built but never added, and the list holds 6 VoteDetailsTitleChild
        // rows.
        if(voteResultBean.getModel() <= 2){  //2 时选项归入题目下
            if (voteResultBean.getQuestions() != null && voteResultBean.getQuestions().size() >0){
                for (QuestionBean bean : voteResultBean.getQuestions()){

                    VoteDetailsTitle detailsTitle = new VoteDetailsTitle();
                    detailsTitle.resultQuestion = bean;
                    if (bean.getOptions()!=null && bean.getOptions().size() >0){
                        for (VoteOptionBean optionBean : bean.getOptions()){

                                VoteDetailsTitleChild child = new VoteDetailsTitleChild();
                                child.resultOption = optionBean;
                                if(voteResultBean.getModel() == 2)
                                    detailsTitle.addSubItem(child);
                                else
                                    list.add(child);

                        }
                    }

                    // A title is added only after its options are attached, so it already carries
                    // all its sub-items when it enters the list.
                    if(voteResultBean.getModel() == 2)
                        list.add(detailsTitle);

                }
            }
        }else if(voteResultBean.getModel() == 3 && voteResultBean.getQuestions() != null){ //图文并茂（双列）
            // As in the model 2 branch, null questions or options give no rows.
            for (QuestionBean questionBean : voteResultBean.getQuestions()){
                if (questionBean.getOptions() == null) continue;
                for (VoteOptionBean optionBean: questionBean.getOptions()){
                    // Each row stores both the option and its parent question, so rows of one
                    // question share the same QuestionBean reference.
                    VoteImageTextDetailsDouble childDouble = new VoteImageTextDetailsDouble();
                    childDouble.resultOption = optionBean;
                    childDouble.resultQuestion = questionBean;
                    list.add(childDouble);
                }
            }
        }else if(voteResultBean.getModel() == 4 && voteResultBean.getQuestions() != null){ //图文并茂（单）
            // Builds rows the same way as model 3 but uses VoteImageTextDetailsOne: one row per
            // option, in question order and then option order.
            for (QuestionBean questionBean : voteResultBean.getQuestions()){
                if (questionBean.getOptions() == null) continue;
                for (VoteOptionBean optionBean: questionBean.getOptions()){
                    VoteImageTextDetailsOne childOne = new VoteImageTextDetailsOne();
                    childOne.resultOption = optionBean;
                    childOne.resultQuestion = questionBean;
                    list.add(childOne);
                }
            }
        }
        // The bean is passed along with the rows, so the view gets the summary data and the built
        // list in one call.
        mView.setVoteResultList(voteResultBean, list);
    }
}
