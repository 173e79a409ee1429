/*
 * List row of view type 1 that carries a question and an option in two forms: VoteQuestions with
 * its Option, and QuestionBean with VoteOptionBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteImageTextDetailsDouble implements MultiItemEntity {

    public QuestionBean resultQuestion;

    public VoteOptionBean resultOption;

    public VoteQuestions question;
    public VoteQuestions.Option option;

    @Override
    public int getItemType() {
        return 1;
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
