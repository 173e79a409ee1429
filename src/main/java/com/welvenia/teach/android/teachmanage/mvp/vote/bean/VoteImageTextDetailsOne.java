/*
 * List row of view type 0 that carries a question and an option in two forms: VoteQuestions with
 * its Option, and QuestionBean with VoteOptionBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteImageTextDetailsOne implements MultiItemEntity{

    public VoteQuestions question;
    public QuestionBean resultQuestion;
    public VoteQuestions.Option option;
    public VoteOptionBean resultOption;

    @Override
    public int getItemType() {
        return 0;
    }

    public VoteQuestions.Option getOption() {
        return option;
    }

    public void setOption(VoteQuestions.Option option) {
        this.option = option;
    }
    /**
     * These accessors cover only question and option; resultQuestion and resultOption are read and
     * written directly.
     */
    public VoteQuestions getVoteQuestions() {
        return question;
    }

    public void setVoteQuestions(VoteQuestions voteQuestions) {
        question = voteQuestions;
    }
}
