package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A parent in a house committee (third row level): fid the parent, pid/pname the post, fname/fimg name
 * and photo, extra the shown note; isChecked whether chosen.
 */
public class CommitteeChildBean implements Serializable, MultiItemEntity {
    private String fid;
    private String pid;
    private String pname;
    private String fname;
    private String fimg;
    private String extra;
    /**
     * isChecked is a public field with no accessors; changing it does not update checkState or
     * checkCount of the committee above.
     */
    public boolean isChecked;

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

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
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

    @Override
    public int getItemType() {
        // Item type 2 is the same as MajorBean's, so a multi-type list cannot tell the two apart
        // by type alone.
        return 2;
    }
}
