/*
 * Holds one parent as the leaf row of the parent committee tree, under
 * ParentCommitteeLevelTwoBean. Every field is a plain string except checkState, an int that starts
 * at 0. Item type 3 sets these rows apart from the level-one (1) and level-two (2) rows in the
 * same multi-type list.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A parent in the parent committee tree: fid the parent, pid the post, fname/fimg name and photo,
 * extra the shown note; checkState 2 when chosen.
 */
public class ParentCommitteeLevelThreeBean implements Serializable, MultiItemEntity {
    private String fid;
    private String pid;
    private String fname;
    private String fimg;
    private String extra;
    /**
     * No range is enforced here; the setter stores any int.
     */
    private int checkState;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFimg() {
        return fimg;
    }

    public void setFimg(String fimg) {
        this.fimg = fimg;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
