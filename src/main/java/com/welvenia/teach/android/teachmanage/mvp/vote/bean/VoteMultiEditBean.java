/*
 * Carries the row of the vote editor that edits the multiple-choice limits, as a maximum and a
 * minimum count.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteMultiEditBean implements Serializable, MultiItemEntity {
    /**
     * Both default to 0 and are stored as given. No check keeps min at or below max, or either of
     * them at or above zero.
     */
    private int max;
    private int min;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    @Override
    public int getItemType() {
        return EditCreateVoteAdp.TYPE_ITEM_MULTI_EDIT;
    }
}
