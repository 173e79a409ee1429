/*
 * Row of item type 0 carrying a question and one of its options, in both the result-side and the
 * VoteQuestions form. It shares type 0 with GraphicVoteBean.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteImageTextDetailsOne implements MultiItemEntity {
    public QuestionBean resultQuestion;
    public VoteQuestions question;
    public VoteOptionBean resultOption;
    public VoteQuestions.Option option;

    @Override
    public int getItemType() {
        return 0;
    }
}
