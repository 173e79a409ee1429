/*
 * Holds one post row of the role list as serializable state, a post id, a post name and an int
 * check state, and reports item type 2 to a multi-type list adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A post row of the post (role) search (item type 2, level 1); checkState 2 means chosen.
 */
public class LevelTwoBean implements MultiItemEntity, Serializable {
    private String pid;
    private String pname;
    /**
     * Starts at 0; ChooseRoleAty sets 2 on the row being picked or pre-checked.
     */
    private int checkState;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    /**
     * Returns checkState under this name; there is no getCheckState.
     */
    public int getSeleState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public int getItemType() {
        // Differs from the 1 that LevelOneBean returns, which keeps post rows apart from
        // department rows in the adapter.
        return 2;
    }
}
