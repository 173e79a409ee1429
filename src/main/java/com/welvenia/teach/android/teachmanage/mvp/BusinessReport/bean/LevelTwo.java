/*
 * Serializable leaf row of the two-level list: img, realname, pname, userid, pid and did strings
 * plus a selection flag. Item type 2 separates it from LevelOne parents.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class LevelTwo implements Serializable, MultiItemEntity {
    /**
     * Defaults to false. Each row's flag is separate from its parent's selected field, and nothing
     * here keeps the two in step.
     */
    private boolean selected;
    private String img;
    private String realname;
    private String pname;
    private String userid;
    private String pid;
    /**
     * Shares its name and type with LevelOne.did. This class holds no reference to its parent, so
     * any grouping has to rely on such string values.
     */
    private String did;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /** Teacher row (LEVEL_TWO) under a department. */
    @Override
    public int getItemType() {
        return 2;
    }
}
