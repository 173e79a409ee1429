/*
 * One-image option row with item type 0 that pairs a question with one option, in both forms.
 * VoteResultAdapter reads only resultOption.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//图文内容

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
