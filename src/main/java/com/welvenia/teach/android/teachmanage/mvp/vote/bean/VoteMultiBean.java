/*
 * Carries the multiple-choice row of the vote editor: the vote type and a choose value. Both are
 * plain ints that start at 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteMultiBean implements Serializable, MultiItemEntity {
    private int vtype;
    private int choose;

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    @Override
    public int getItemType() {
        // The layout comes from this constant alone, so changing choose or vtype doesn't change
        // the row type.
        return EditCreateVoteAdp.TYPE_ITEM_MULTI;
    }
}
