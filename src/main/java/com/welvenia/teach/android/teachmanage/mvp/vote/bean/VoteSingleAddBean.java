/*
 * Carries the add row of the single-vote editor. Its only data is the vote type, which starts at 0
 * until setVtype runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteSingleAddBean implements Serializable, MultiItemEntity {
    private int vtype;

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    @Override
    public int getItemType() {
        // The row type stays fixed whatever vtype holds.
        return EditCreateVoteAdp.TYPE_SINGLE_ADD;
    }
}
