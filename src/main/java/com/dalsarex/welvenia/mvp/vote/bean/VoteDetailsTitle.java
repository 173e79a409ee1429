/*
 * Question title row with item type 3 that can expand into its VoteDetailsTitleChild option rows.
 * It holds a result question, a detail question or both; VoteResultAdapter reads resultQuestion.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

//详情、结果页单选、多选标题item
public class VoteDetailsTitle extends AbstractExpandableItem<VoteDetailsTitleChild> implements MultiItemEntity {

    public QuestionBean resultQuestion;
    public VoteQuestions question;

    @Override
    public int getItemType() {
        return 3;
    }

    /**
     * Level 0 marks this as a top-level item for the expandable adapter.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
