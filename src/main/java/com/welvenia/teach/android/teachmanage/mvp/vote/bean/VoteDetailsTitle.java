/*
 * Top-level group row in an expandable list, level 0 and view type 3, whose children are
 * VoteDetailsTitleChild rows; it carries a VoteQuestions and a QuestionBean reference.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteDetailsTitle  extends AbstractExpandableItem<VoteDetailsTitleChild> implements MultiItemEntity {

    public VoteQuestions question;

    public QuestionBean resultQuestion;


    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Reads and writes the field question; resultQuestion has no accessor.
     */
    public VoteQuestions getVoteQuestions() {
        return question;
    }

    public void setVoteQuestions(VoteQuestions voteQuestions) {
        question = voteQuestions;
    }
}
