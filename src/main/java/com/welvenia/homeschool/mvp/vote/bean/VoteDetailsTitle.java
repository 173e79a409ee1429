/*
 * Top-level expandable row of item type 3 whose children are VoteDetailsTitleChild rows. It
 * carries either a result-side QuestionBean or a VoteQuestions entry. VoteResultTitle also uses
 * type 3.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VoteDetailsTitle extends AbstractExpandableItem<VoteDetailsTitleChild> implements MultiItemEntity {

    public QuestionBean resultQuestion;
    public VoteQuestions question;

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        // Level 0 marks it as a top-level group, so expanding it inserts its child rows beneath
        // it.
        return 0;
    }
}
