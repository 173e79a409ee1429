/*
 * Describes one family member as a row in a selectable list: identity, relation, gender, progress
 * state, a selected flag and the row it sits in. Each value is exposed through plain accessors
 * without validation.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable {

    private String informant;
    private String childname;//姓名
    private String childid;//id
    private int relationType;//关系
    private String parentname;
    private int gender;//性别
    private String relationName;//关系 名称
    /**
     * A new instance holds 0 here, which is outside the documented 1 to 3, until a setter or
     * mapping assigns a state.
     */
    private int state;//状态 1 未启动 2 进度保存 3完成
    /**
     * Stored as an int rather than a boolean, so any code that toggles selection must agree on
     * which int values mean selected.
     */
    private int checked;//是否选中

    /**
     * Stored with the data rather than derived, so it does not change when the list is reordered.
     * It must be updated by hand then, or it points at the wrong row.
     */
    private int postions;//所在行

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getChildname() {
        return childname;
    }

    public void setChildname(String childname) {
        this.childname = childname;
    }

    public int getPostions() {
        return postions;
    }

    public void setPostions(int postions) {
        this.postions = postions;
    }
}
