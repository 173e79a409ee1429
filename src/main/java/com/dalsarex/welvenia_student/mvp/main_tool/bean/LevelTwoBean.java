/*
 * Carries one person row shown below a department in the same picker. userid, realname and
 * studentName describe the person, the pairs pid with pname and did with dname carry further ids
 * with their names, and img and lastLevelId are extra strings kept with the row. getItemType
 * returns 2 and getLevel returns 1, one step below LevelOneBean's type 1 and level 0, so a
 * multi-type adapter can tell the two row kinds apart.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import java.io.Serializable;

/**
 * A person row of the people picker (item type 2, level 1).
 */
public class LevelTwoBean implements MultiItemEntity, ISelectable, Serializable {
    private String userid;
    private String realname;
    private String studentName;
    private String pid;
    private String pname;
    /**
     * did and dname share their names with LevelOneBean's fields, but nothing here links a person
     * to a department object.
     */
    private String did;
    private String dname;
    private String img;
    private String lastLevelId;
    private boolean isSelected;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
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

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    public void setLastLevelId(String lastLevelId) {
        this.lastLevelId = lastLevelId;
    }

    public boolean getSelected() {
        return isSelected;
    }

    /**
     * Returns the same flag as getSelected, so either accessor name sees one state; it is false
     * until setSelected(true) runs.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public int getLevel() {
        return 1;
    }
}
