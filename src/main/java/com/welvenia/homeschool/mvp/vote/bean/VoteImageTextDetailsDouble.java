/*
 * Row of item type 1 carrying a question and one of its options, in both the result-side and the
 * VoteQuestions form, for the double image-and-text detail layout.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteImageTextDetailsDouble implements MultiItemEntity {

    public QuestionBean resultQuestion;
    public VoteQuestions question;
    public VoteOptionBean resultOption;
    public VoteQuestions.Option option;

    @Override
    public int getItemType() {
        return 1;
    }
}
