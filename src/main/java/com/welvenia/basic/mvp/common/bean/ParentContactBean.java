package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A parent of a student in the class contacts: fid the parent, fpid their post id, fname, fpname
 * (post), fdescrip (relation); fonlyId the parent account, sid the student; check whether chosen.
 */
public class ParentContactBean implements Serializable, MultiItemEntity {
    private String fid;
    private String fpid;
    private String fname;
    private String fpname;
    private String fdescrip;
    private String fonlyId;
    private String sid;
    /**
     * A plain boolean, false by default, where other picker beans in this package use an int
     * checkState.
     */
    private boolean check;
    /** The student under whom this parent was chosen. */
    public StudentContactBean checkStudentContactBean;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFpid() {
        return fpid;
    }

    public void setFpid(String fpid) {
        this.fpid = fpid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFpname() {
        return fpname;
    }

    public void setFpname(String fpname) {
        this.fpname = fpname;
    }

    public String getFdescrip() {
        return fdescrip;
    }

    public void setFdescrip(String fdescrip) {
        this.fdescrip = fdescrip;
    }

    /**
     * fonlyId and sid have no setters, unlike the fields above. They keep whatever the bean was
     * filled with.
     */
    public String getFonlyId() {
        return fonlyId;
    }

    public String getSid() {
        return sid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Type 1 marks a parent row. The student rows in the same list use type 0, so the two codes
     * must not collide.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
