/*
 * Runs the answer sheet for an online vote: getIssueQuestions fetches the questions,
 * setVoteListTypeData flattens them into adapter rows and counts existing choices, setCheckedItem
 * keeps a title's choices exclusive, and sumitVote validates the rows and posts the chosen
 * options. The fetched bean's vtype picks the row shape: vtype 2 or less gives title rows with
 * option children, while 3 and 4 give one image-text row per option. isWebViewInto is stored by
 * getIssueQuestions and read after a successful submit, so a submit is expected to follow a fetch
 * on the same presenter.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import android.os.Bundle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.vote.IVoteDetails;
import com.dalsarex.welvenia.mvp.vote.bean.OnlineVoteDetailsBean;
import com.dalsarex.welvenia.mvp.vote.bean.SumitVoteDetailsBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitle;
import com.dalsarex.welvenia.mvp.vote.bean.VoteDetailsTitleChild;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.dalsarex.welvenia.mvp.vote.bean.VoteImageTextDetailsOne;
import com.dalsarex.welvenia.mvp.vote.bean.VoteQuestions;
import com.dalsarex.welvenia.mvp.vote.view.VoteResultActivity;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 答卷
 *
 */

public class VoteDetailsPresenter extends BasePresenter<IVoteDetails.View> implements IVoteDetails.Presenter {
    /**
     * Written on every getIssueQuestions call and read in the submit callback to decide whether to
     * post the finished event.
     */
    boolean isWebViewInto;//是否是从网页详情页面进入

    @Override
    public void setCheckedItem(VoteDetailsTitle titleItem, VoteDetailsTitleChild item) {
        // Options are matched by oid rather than by object identity: each child gets choose 1 if
        // its oid equals the tapped item's oid, otherwise 0. With oids 7, 8 and 9 and a tapped
        // item of 8, the result is 0, 1, 0. A title with null subitems changes nothing, but the
        // view is still told to refresh.
        List<VoteDetailsTitleChild> voteDetailsTitleChilds = titleItem.getSubItems();
        if (voteDetailsTitleChilds != null) {
            for (int i = 0; i < voteDetailsTitleChilds.size(); i++) {
                voteDetailsTitleChilds.get(i).option.choose = voteDetailsTitleChilds.get(i).option.oid == item.option.oid ? 1 : 0;
            }
        }
        mView.setCheckedItem();
    }

    @Override
    public void getIssueQuestions(String rid, int type, String uid, boolean isWebViewInto) {
        // The flag is stored before the request, so a later submit sees the mode of the latest
        // fetch.
        this.isWebViewInto = isWebViewInto;
        mView.showLoading(null);
        // The third query argument is always null; only rid, uid and type come from the caller.
        XRetrofit.create(ApiService.class)
                .getIssueQuestions(rid, uid, null, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<OnlineVoteDetailsBean>>(true, true) {

                    @Override
                    protected void onResult(BaseResponse<OnlineVoteDetailsBean> response) {
                        // Status is not checked here: any response with non-null data is turned
                        // into rows, and null data means setOnlineVoteData is never called.
                        OnlineVoteDetailsBean voteDetailsBean = response.data;
                        if (voteDetailsBean != null){
                            setVoteListTypeData(voteDetailsBean);
                        }

                    }
                });
    }

    private void setVoteListTypeData(OnlineVoteDetailsBean voteDetailsBean) {
        // checkCount totals options already marked choose 1. singleCheckIndex keeps the position,
        // within its own question, of the last such option in a type 0 question, or -1 if there is
        // none. Both go to the view along with the rows.
        int checkCount = 0;
        int singleCheckIndex = -1;
        List<MultiItemEntity> list = new ArrayList<>();//所有的题目选项集合
        if (voteDetailsBean.vtype <= 2){
            if (voteDetailsBean.questions != null && voteDetailsBean.questions.size() > 0){//题目列表
                for (VoteQuestions voteQuestion : voteDetailsBean.questions){//遍历多少个问题
                    VoteDetailsTitle voteDetailsTitle = new VoteDetailsTitle();
                    voteDetailsTitle.question = voteQuestion;
                    if (voteQuestion.options != null && voteQuestion.options.size() > 0){
                        for (int i = 0; i < voteQuestion.options.size(); i++) {
                            VoteQuestions.Option option = voteQuestion.options.get(i);
                            // Preset choices are not counted for vtype 2, which matches sumitVote
                            // skipping its minimum check for vtype 2.
                            if (option.choose == 1 && voteDetailsBean.vtype != 2){
                                checkCount++;
                            }
                            // The index i is local to one option list, so with two type 0
                            // questions the later choice overwrites the earlier one; choices at
                            // index 1 and then index 3 leave 3.
                            if (option.choose == 1 && voteQuestion.type == 0){
                                singleCheckIndex = i;
                            }
                            VoteDetailsTitleChild voteDetailsTitleChild = new VoteDetailsTitleChild();
                            voteDetailsTitleChild.option = option;//遍历多少个选项
                            voteDetailsTitle.addSubItem(voteDetailsTitleChild);
                        }
                    }
                    // A title row is added even when its question has no options, giving a header
                    // with no children.
                    list.add(voteDetailsTitle);
                }
            }
        } else if (voteDetailsBean.vtype == 3){//双图
            // Each option becomes its own row paired with its question, so a question with three
            // options yields three rows that share one question reference.
            for (VoteQuestions question : voteDetailsBean.questions){
                for (int i = 0; i < question.options.size(); i++) {
                    VoteQuestions.Option option = question.options.get(i);
                    VoteImageTextDetailsDouble voteImageTextDetails = new VoteImageTextDetailsDouble();
                    if (option.choose == 1){
                        checkCount++;
                    }
                    if (option.choose == 1 && question.type == 0){
                        singleCheckIndex = i;
                    }
                    voteImageTextDetails.option = option;
                    voteImageTextDetails.question = question;
                    list.add(voteImageTextDetails);
                }
            }
        } else if (voteDetailsBean.vtype == 4){//单图
            for (VoteQuestions question : voteDetailsBean.questions){
                // A question without an options list adds no rows.
                if (question.options == null) continue;
                for (int i = 0; i < question.options.size(); i++) {
                    VoteQuestions.Option option = question.options.get(i);
                    VoteImageTextDetailsOne voteImageTextDetails = new VoteImageTextDetailsOne();
                    if (option.choose == 1){
                        checkCount++;
                    }
                    if (option.choose == 1 && question.type == 0){
                        singleCheckIndex = i;
                    }
                    voteImageTextDetails.option = option;
                    voteImageTextDetails.question = question;
                    list.add(voteImageTextDetails);
                }
            }

        }
        // A vtype above 4 leaves the list empty, and the view still receives it with checkCount 0
        // and singleCheckIndex -1.
        mView.setOnlineVoteData(list, voteDetailsBean, checkCount, singleCheckIndex);
    }

    @Override
    public void sumitVote(List<MultiItemEntity> list, final String rid, final String uid, OnlineVoteDetailsBean currentVoteDetailsBean, int checkCount) {
        // The submission always has type "3" and carries the caller's rid and uid; the questions
        // list is attached only if validation passes.
        SumitVoteDetailsBean sumitVoteDetailsBean = new SumitVoteDetailsBean();
        sumitVoteDetailsBean.rid = rid;
        sumitVoteDetailsBean.uid = uid;
        sumitVoteDetailsBean.type = String.valueOf(3);
        List<SumitVoteDetailsBean.SumitVoteQuestions> sumitVoteQuestionsList = new ArrayList<>();
        boolean isSumit = true;
        boolean hasCheckChild = false;
        // Default message for an unanswered item; it is replaced by the minimum-count message when
        // a minnum check fails.
        String tipsMsg = mView.getActivity().getResources().getString(R.string.str_required_option_not_filled);
        // The loop stops as soon as isSumit is false, so the first failing row decides the message
        // and later rows are not collected.
        for (int i = 0; i < list.size() && isSumit; i++) {
            MultiItemEntity obj = list.get(i);
            if (obj instanceof VoteDetailsTitle) {
                VoteDetailsTitle voteDetailsTitle = (VoteDetailsTitle) obj;
                // checkCount is the caller's total across the whole sheet, not a per-question
                // count; with checkCount 2 and minnum 3, the submit is refused with the minimum
                // message. vtype 2 skips this check.
                if (checkCount < voteDetailsTitle.question.minnum && currentVoteDetailsBean.vtype != 2) {
                    tipsMsg = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format, voteDetailsTitle.question.minnum);
                    isSumit = false;
                    break;
                } else {
                    // isSumit is reset to false for each title and set back to true by any chosen
                    // child. A title with no chosen option therefore ends the outer loop, and the
                    // default message is shown.
                    isSumit = false;
                    for (VoteDetailsTitleChild child : voteDetailsTitle.getSubItems()) {
                        if (child.option.choose == 1) {
                            SumitVoteDetailsBean.SumitVoteQuestions questions = new SumitVoteDetailsBean.SumitVoteQuestions();
                            questions.queid = voteDetailsTitle.question.queid;
                            questions.oid = child.option.oid;
                            if (child.option.otype == 1) {
                                // Options with otype 1 send the text held in tempContent; other
                                // options send only queid and oid.
                                questions.content = child.option.tempContent;
                            }
                            sumitVoteQuestionsList.add(questions);
                            hasCheckChild = true;
                            isSumit = true;
                        } else if (voteDetailsTitle.getSubItems().lastIndexOf(child) == voteDetailsTitle.getSubItems().size() - 1){
                            if (!isSumit){
                                isSumit = false;
                                break;
                            }
                        }
                    }
                }
            } else if (obj instanceof VoteImageTextDetailsOne) {
                VoteImageTextDetailsOne voteImageTextDetailsOne = (VoteImageTextDetailsOne) obj;
                // Image rows compare the same sheet-wide checkCount against each row's question
                // minnum, with no vtype exemption.
                if (checkCount < voteImageTextDetailsOne.question.minnum) {
                    isSumit = false;
                    tipsMsg = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format, voteImageTextDetailsOne.question.minnum);
                    break;
                } else {
                    if (voteImageTextDetailsOne.option.choose == 1) {
                        SumitVoteDetailsBean.SumitVoteQuestions questions = new SumitVoteDetailsBean.SumitVoteQuestions();
                        questions.queid = voteImageTextDetailsOne.question.queid;
                        questions.oid = voteImageTextDetailsOne.option.oid;
                        if (voteImageTextDetailsOne.option.otype == 1) {
                            questions.content = voteImageTextDetailsOne.option.tempContent;
                        }
                        sumitVoteQuestionsList.add(questions);
                        hasCheckChild = true;
                    } else {
                        // An unchosen row fails validation only when it sits at the end of the
                        // list and no earlier row was chosen. For rows o1 unchosen, o2 chosen and
                        // o3 unchosen, the submit goes ahead with o2 only.
                        if (list.lastIndexOf(obj) == list.size() - 1) {
                            if (!hasCheckChild) {
                                isSumit = false;
                            }
                        }
                    }
                }
            } else if (obj instanceof VoteImageTextDetailsDouble) {
                VoteImageTextDetailsDouble voteImageTextDetailsDouble = (VoteImageTextDetailsDouble) obj;
                if (checkCount < voteImageTextDetailsDouble.question.minnum) {
                    isSumit = false;
                    tipsMsg = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format, voteImageTextDetailsDouble.question.minnum);
                    break;
                } else {
                    if (voteImageTextDetailsDouble.option.choose == 1) {
                        SumitVoteDetailsBean.SumitVoteQuestions questions = new SumitVoteDetailsBean.SumitVoteQuestions();
                        questions.queid = voteImageTextDetailsDouble.question.queid;
                        questions.oid = voteImageTextDetailsDouble.option.oid;
                        if (voteImageTextDetailsDouble.option.otype == 1) {
                            questions.content = voteImageTextDetailsDouble.option.tempContent;
                        }
                        sumitVoteQuestionsList.add(questions);
                        hasCheckChild = true;
                    } else {
                        if (list.lastIndexOf(obj) == list.size() - 1) {
                            if (!hasCheckChild) {
                                isSumit = false;
                            }
                        }
                    }
                }
            }
        }

        // A failed check only shows a toast; nothing is sent.
        if (!isSumit){
            ToastUtil.showLogToast(mView.getActivity(), tipsMsg);
        } else {
            sumitVoteDetailsBean.questions = sumitVoteQuestionsList;
            // The loading text comes from a string resource and is shown while the request body is
            // posted.
            mView.showLoading(mView.getActivity().getString(R.string.str_submit_vote_result));
            XRetrofit.create(ApiService.class)
                    .issueQuestionSubmit(XRetrofit.getRequestBody(sumitVoteDetailsBean))
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>(true, true) {

                        @Override
                        protected void onResult(BaseResponse response) {
                            // Only status 200 has an effect: the optional event is posted, the
                            // result screen opens with rid under "id" and uid under "vote_uid",
                            // and this activity finishes. Other statuses leave the sheet open, and
                            // this callback shows no message.
                            if (response.status == 200) {
                                if (isWebViewInto){
                                    // The event is a plain string posted on the default EventBus,
                                    // so subscribers must match that exact string.
                                    EventBus.getDefault().post("vote_finished_succ");
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("id", rid);
                                bundle.putString("vote_uid", uid);
                                NewIntentUtil.ParamtoNewActivity(mView.getActivity(), VoteResultActivity.class,bundle);
                                mView.getActivity().finish();
                            }
                        }
                    });
        }
    }
}
