/*
 * Loads an online vote, turns it into list rows for the view, and validates and submits the
 * answers. getIssueQuestions fetches the vote, and setVoteListTypeData then builds rows whose
 * shape depends on vtype and reports the chosen-option count and the position of a single-choice
 * pick. The view edits those rows, with setCheckedItem keeping one choice per question, and passes
 * them back to sumitVote, which checks minimums and required answers, posts the answers and opens
 * VoteResultActivity on success. A votelike of "2" switches both the fetch and the submit to the
 * New endpoints.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IVoteDetails;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.OnlineVoteDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SumitVoteDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitle;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteDetailsTitleChild;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsDouble;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteImageTextDetailsOne;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQuestions;
import com.welvenia.teach.android.teachmanage.mvp.vote.view.VoteResultActivity;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoteDetailsPresenter extends BasePresenter<IVoteDetails.View> implements IVoteDetails.Presenter {

    /**
     * 设置提交试卷题目选项
     */
    @Override
    public void setCheckedItem(VoteDetailsTitle parent, VoteDetailsTitleChild child) {
        // Every child option under the parent is reset: the one whose oid matches the tapped child
        // gets choose 1 and all others get 0, so at most one option stays chosen. With options A,
        // B and C and B tapped, A and C end at 0 and B at 1. A null child list skips the loop, but
        // the view is still told to refresh.
        List<VoteDetailsTitleChild> childList = parent.getSubItems();

        if (null != childList) {

            for (int i = 0; i < childList.size(); i++) {

                if (childList.get(i).option.oid == child.option.oid){

                    childList.get(i).option.choose = 1;
                }else{//单选
                    childList.get(i).option.choose = 0;
                }
            }
        }
        mView.setCheckedItem();
    }

    /**
     * Set by getIssueQuestions and read only after a successful submit, where true posts
     * vote_finished_succ on the default EventBus; it stays false until getIssueQuestions has run.
     */
    boolean isWebViewInto;
    @Override
    public void getIssueQuestions(final String id, int vid, final String stype, boolean isWebViewInto, String votelike) {
        this.isWebViewInto = isWebViewInto;
        mView.showLoading(null);
        // A votelike equal to "2" selects getIssueQuestionsNew, and any other value, null
        // included, selects getIssueQuestions, since TextUtils.equals accepts null.
        TeachApiService mService = XRetrofit.create(TeachApiService.class);
        (TextUtils.equals(votelike, String.valueOf(2))
                ? mService.getIssueQuestionsNew(id, stype, null, vid)
                : mService.getIssueQuestions(id, stype, null, vid))
                .compose(RxSchedulers.<BaseResponse<OnlineVoteDetailsBean>>observable())
                .compose(mView.<BaseResponse<OnlineVoteDetailsBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<OnlineVoteDetailsBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<OnlineVoteDetailsBean> onlineVoteDetailsBeanBaseResponse) {
                        // The status is not checked here: any reply with non-null data is turned
                        // into rows, and null data leaves the view without a list.
                        OnlineVoteDetailsBean onlineVoteDetailsBean = onlineVoteDetailsBeanBaseResponse.data;
                        if (onlineVoteDetailsBean != null) setVoteListTypeData(onlineVoteDetailsBean);
                    }
                });
    }

    /**
     * 根据不同题目类型生产不同列表
     */
    private void setVoteListTypeData(OnlineVoteDetailsBean onlineVoteDetailsBean) {
        // The finished count feeds the minimum check in sumitVote, and checkPositoin stays -1 when
        // no type 0 question has a chosen option.
        List<MultiItemEntity> list = new ArrayList<>();
        int finished_choseCionunt = 0;
        int checkPositoin = -1;

        //题目与选项分组列表
        if (onlineVoteDetailsBean.vtype <= 2) {

            // For vtype 2 or below, each question becomes a VoteDetailsTitle group whose children
            // are its options, and a question with no options still adds an empty group row.
            if (null != onlineVoteDetailsBean.questions && onlineVoteDetailsBean.questions.size() > 0)
                for (VoteQuestions questions : onlineVoteDetailsBean.questions) {


                    VoteDetailsTitle titleEntity = new VoteDetailsTitle();
                    titleEntity.setVoteQuestions(questions);


                    if (null != questions.options && questions.options.size() > 0) {

                        for (int i = 0; i < questions.options.size(); i++) {
                            VoteQuestions.Option option = questions.options.get(i);
                            // Chosen options are counted for vtype below 2 but not for vtype 2,
                            // matching sumitVote, which skips the minimum check for vtype 2.
                            // checkPositoin keeps the index of the last chosen option seen in a
                            // type 0 question. For example, under vtype 1, question one (type 0,
                            // chosen at index 1 of three) and question two (type 1, both options
                            // chosen) give a count of 3 and a checkPositoin of 1.
                            if (option.choose == 1) {
                                if (null != onlineVoteDetailsBean && onlineVoteDetailsBean.vtype != 2)
                                    finished_choseCionunt = finished_choseCionunt + 1;
                            }
                            if (option.choose == 1 && questions.type == 0) {
                                checkPositoin = i;
                            }
                            VoteDetailsTitleChild voteDetailsOptionBeanChild = new VoteDetailsTitleChild();
                            voteDetailsOptionBeanChild.setOption(option);
                            titleEntity.addSubItem(voteDetailsOptionBeanChild);
                        }
                    }

                    list.add(titleEntity);
                }


            //图文详情
        } else if (onlineVoteDetailsBean.vtype == 3 && onlineVoteDetailsBean.questions != null) {

            // vtype 3 flattens the questions into one VoteImageTextDetailsDouble row per option,
            // each holding its option and its question, and every chosen option counts.
            for (VoteQuestions questions : onlineVoteDetailsBean.questions) {

                // A question without an options list adds no rows.
                if (questions.options == null) continue;
                for (int i = 0; i < questions.options.size(); i++) {

                    VoteQuestions.Option option = questions.options.get(i);

                    VoteImageTextDetailsDouble bean = new VoteImageTextDetailsDouble();

                    if (option.choose == 1) {
                        finished_choseCionunt = finished_choseCionunt + 1;
                    }
                    if (option.choose == 1 && questions.type == 0) {
                        checkPositoin = i;
                    }

                    bean.setOption(option);
                    bean.setVoteQuestions(questions);
                    list.add(bean);
                }
            }

            //单图文详情
        } else if (onlineVoteDetailsBean.vtype == 4 && onlineVoteDetailsBean.questions != null) {


            // vtype 4 builds the same flat rows as VoteImageTextDetailsOne. A vtype above 4, or a
            // null question list for vtype 3 or 4, leaves the list empty, but the view is still
            // called.
            for (VoteQuestions questions : onlineVoteDetailsBean.questions) {

                // A question without an options list adds no rows.
                if (questions.options == null) continue;
                for (int i = 0; i < questions.options.size(); i++) {

                    VoteQuestions.Option option = questions.options.get(i);

                    VoteImageTextDetailsOne bean = new VoteImageTextDetailsOne();

                    if (option.choose == 1) {
                        finished_choseCionunt = finished_choseCionunt + 1;
                    }
                    if (option.choose == 1 && questions.type == 0) {
                        checkPositoin = i;
                    }
                    bean.setOption(option);
                    bean.setVoteQuestions(questions);
                    list.add(bean);
                }
            }
        }

        mView.setOnlineVoteData(list, onlineVoteDetailsBean, finished_choseCionunt, checkPositoin);
    }

    /**
     * 根据不同题目类型设定提交内容
     */
    @Override
    public void sumitVote(List<MultiItemEntity> data, final String id, String stype, OnlineVoteDetailsBean onlineVoteDetailsBean, int finished_choseCionunt, String votelike) {

        // The request carries the vote id as rid and the stype argument as uid, with a fixed type
        // of "3"; the answers are attached only if validation passes.
        SumitVoteDetailsBean sumitVoteDetailsBean = new SumitVoteDetailsBean();
        sumitVoteDetailsBean.setRid(id);
        sumitVoteDetailsBean.setUid(stype);
        sumitVoteDetailsBean.setType(String.valueOf(3));

        boolean isCanCommit = true;

        List<SumitVoteDetailsBean.SumitVoteQuestions> sumitVoteQuestionsList = new ArrayList<>();

        // This is the default failure message, used when the loop stops on an unanswered item; a
        // failed minimum check replaces it with a message naming the minimum.
        String showToast = mView.getActivity().getResources().getString(R.string.str_required_option_not_filled);

        // isCheck both ends the loop early and decides the outcome, since once it turns false the
        // submit is refused. hasChosen records whether any flat row so far was chosen.
        boolean isCheck = true;
        //是否已有任一选项被选中
        boolean hasChosen = false;

        //遇到未作答的题目即停止检查
        for (int i = 0; i < data.size() && isCheck; i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            if (!(multiItemEntity instanceof VoteDetailsTitle)) {

                if (multiItemEntity instanceof VoteImageTextDetailsOne) {

                    VoteImageTextDetailsOne bean = (VoteImageTextDetailsOne) multiItemEntity;
                    // This compares the overall chosen count against this question's minnum: with
                    // a minnum of 2 and a count of 1, the loop stops at the first row and the
                    // toast names 2.
                    if (finished_choseCionunt < bean.getVoteQuestions().minnum) {
                        isCanCommit = false;
                        showToast = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format, bean.getVoteQuestions().minnum);
                        break;
                    }
                    if (bean.getOption().choose == 1) {
                        SumitVoteDetailsBean.SumitVoteQuestions sq = new SumitVoteDetailsBean.SumitVoteQuestions();
                        sq.queid = bean.getVoteQuestions().queid;
                        sq.oid = bean.getOption().oid;

                        // Only options with otype 1 send the typed text from tempContent; other
                        // options send only queid and oid.
                        if (bean.getOption().otype == 1) {
                            sq.content = bean.getOption().tempContent;
                        }

                        sumitVoteQuestionsList.add(sq);

                        hasChosen = true;
                    } else {

                        // An unchosen row fails the check only when it is the last row and no
                        // earlier row was chosen, so a flat list needs just one chosen option in
                        // total: [unchosen, chosen] passes and [unchosen, unchosen] fails.
                        if (data.lastIndexOf(multiItemEntity) == data.size() - 1 && !hasChosen)
                            isCheck = false;
                    }

                } else if (multiItemEntity instanceof VoteImageTextDetailsDouble) {

                    VoteImageTextDetailsDouble bean = (VoteImageTextDetailsDouble) multiItemEntity;

                    if (finished_choseCionunt < bean.getVoteQuestions().minnum) {
                        isCanCommit = false;
                        showToast = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format, bean.getVoteQuestions().minnum);
                        break;
                    }
                    if (bean.getOption().choose == 1) {
                        SumitVoteDetailsBean.SumitVoteQuestions sq = new SumitVoteDetailsBean.SumitVoteQuestions();
                        sq.queid = bean.getVoteQuestions().queid;
                        sq.oid = bean.getOption().oid;
                        if (bean.getOption().otype == 1) {
                            sq.content = bean.getOption().tempContent;
                        }

                        sumitVoteQuestionsList.add(sq);
                        hasChosen = true;
                    } else {
                        if (data.lastIndexOf(multiItemEntity) == data.size() - 1 && !hasChosen)
                            isCheck = false;
                    }
                }
            } else {

                VoteDetailsTitle bean = (VoteDetailsTitle) multiItemEntity;


                // Group rows skip the minimum check for vtype 2, where setVoteListTypeData keeps
                // no count.
                if (finished_choseCionunt < bean.getVoteQuestions().minnum && onlineVoteDetailsBean.vtype != 2) {
                    isCanCommit = false;
                    showToast = mView.getActivity().getResources().getString(R.string.str_vote_min_tips_format, bean.getVoteQuestions().minnum);
                    break;
                }
                // Each group starts as unanswered and any chosen child marks it answered, so a
                // group with nothing chosen ends the loop and blocks the submit with the
                // required-option message. Each chosen child adds its own answer entry.
                isCheck = false;
                for (final VoteDetailsTitleChild voteDetailsOptionBeanChild : bean.getSubItems()) {
                    if (voteDetailsOptionBeanChild.option.choose == 1) {
                        SumitVoteDetailsBean.SumitVoteQuestions sq = new SumitVoteDetailsBean.SumitVoteQuestions();

                        sq.queid = bean.getVoteQuestions().queid;
                        sq.oid = voteDetailsOptionBeanChild.option.oid;

                        if (voteDetailsOptionBeanChild.option.otype == 1) {
                            sq.content = voteDetailsOptionBeanChild.option.tempContent;
                        }

                        sumitVoteQuestionsList.add(sq);
                        isCheck = true;
                        hasChosen = true;
                    } else {

                        // This branch is reached on the last child when nothing was chosen, and
                        // the break ends only the child loop, which finishes there anyway.
                        if (bean.getSubItems().lastIndexOf(voteDetailsOptionBeanChild) == bean.getSubItems().size() - 1 && isCheck == false) {
                            isCheck = false;
                            break;
                        }
                    }
                }
            }
        }

        // An empty row list skips the loop, leaves isCheck true and submits an empty answers list.
        if (!isCheck) {

            isCanCommit = false;
        }

        if (isCanCommit) {
            sumitVoteDetailsBean.setQuestions(sumitVoteQuestionsList);
            mView.showLoading(mView.getActivity().getString(R.string.str_submit_vote_result));
            TeachApiService mService = XRetrofit.create(TeachApiService.class);
            (TextUtils.equals(votelike, String.valueOf(2))
                    ? mService.issueQuestionSubmitNew(XRetrofit.getRequestBody(sumitVoteDetailsBean))
                    : mService.issueQuestionSubmit(XRetrofit.getRequestBody(sumitVoteDetailsBean)))
                    .compose(RxSchedulers.<BaseResponse>observable())
                    .compose(mView.<BaseResponse>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse>(true, true) {
                        @Override
                        protected void onResult(BaseResponse baseResponse) {
                            // Only status 200 leads to any action. The result screen receives the
                            // vote id, the stype argument as vote_uid and votelike as stype, and
                            // the current activity is then finished.
                            if (baseResponse.status == 200) {
                                if (isWebViewInto)
                                    EventBus.getDefault().post("vote_finished_succ");
                                Bundle b = new Bundle();
                                b.putString("id", id);
                                b.putString("vote_uid", stype);
                                b.putString("stype", votelike);
                                NewIntentUtil.ParamtoNewActivity(mView.getActivity(), VoteResultActivity.class, b);
                                mView.getActivity().finish();
                            }
                        }
                    });
        } else {
            // Any failed check shows either the minimum message or the required-option message and
            // sends nothing.
            ToastUtil.showLogToast(mView.getActivity(), showToast);
        }
    }
}
