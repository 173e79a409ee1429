/*
 * Carries the vote-type row of the vote editor: a numeric type and its display name.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteTypeBean implements Serializable, MultiItemEntity {
    private int vtype;
    /**
     * Its getter and setter are named getvName and setvName, with a lowercase v, and code that
     * calls them must use those exact names.
     */
    private String vName;

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public String getvName() {
        return vName;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    @Override
    public int getItemType() {
        // The row type is fixed, and vtype only changes what the adapter shows in it.
        return EditCreateVoteAdp.TYPE_TYPE;
    }
}
