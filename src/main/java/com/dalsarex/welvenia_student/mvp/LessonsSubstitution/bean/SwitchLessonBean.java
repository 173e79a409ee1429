/*
 * Holds one lesson switch record. It keeps ori- and cha-prefixed class, teacher and yard names, a
 * change reason, two descriptions, a creator name, image strings and creation times, plus int
 * codes and three lists. Unlike the other beans here it does not implement Serializable, so as it
 * stands it cannot go through putSerializable or an Intent extra. It has no logic: every accessor
 * reads or writes one field directly.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.util.List;

public class SwitchLessonBean {

    private String exdescript;
    /**
     * createtime and createDate are separate fields, so setting one does not fill the other.
     */
    private String createtime;
    private String oriclass;
    private String oriTeacher;
    private String oriYard;

    private String apdescript;

    private String chaclass;
    private String chaTeacher;
    private String chaYard;
    private String chaReason;
    /**
     * chaimg and createimg hold one string each and are kept apart from the picList list.
     */
    private String chaimg;
    private String createimg;

    /**
     * These int fields default to 0 when never set, so an absent value cannot be told apart from
     * an explicit 0.
     */
    private int buttonType;
    private int type;
    private int isme;

    /**
     * state is an int here, while ApplyRecordDataBean and CoursesInnerBean keep state as a string,
     * so values cannot be compared across them without conversion.
     */
    private int state;
    private String createName;
    private String createDate;
    /**
     * The three lists stay null until set. Getters return the stored references, so edits made
     * through them change this bean.
     */
    private List<UsersBean> users;
    private List<CrusersBean> crusers;
    private List<String> picList;

    public String getExdescript() {
        return exdescript;
    }

    public void setExdescript(String exdescript) {
        this.exdescript = exdescript;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOriclass() {
        return oriclass;
    }

    public void setOriclass(String oriclass) {
        this.oriclass = oriclass;
    }

    public String getOriTeacher() {
        return oriTeacher;
    }

    public void setOriTeacher(String oriTeacher) {
        this.oriTeacher = oriTeacher;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateimg() {
        return createimg;
    }

    public void setCreateimg(String createimg) {
        this.createimg = createimg;
    }

    public String getOriYard() {
        return oriYard;
    }

    public void setOriYard(String oriYard) {
        this.oriYard = oriYard;
    }

    public String getApdescript() {
        return apdescript;
    }

    public void setApdescript(String apdescript) {
        this.apdescript = apdescript;
    }

    public String getChaimg() {
        return chaimg;
    }

    public void setChaimg(String chaimg) {
        this.chaimg = chaimg;
    }

    public int getIsme() {
        return isme;
    }

    public void setIsme(int isme) {
        this.isme = isme;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getChaclass() {
        return chaclass;
    }

    public void setChaclass(String chaclass) {
        this.chaclass = chaclass;
    }

    public String getChaTeacher() {
        return chaTeacher;
    }

    public void setChaTeacher(String chaTeacher) {
        this.chaTeacher = chaTeacher;
    }

    public String getChaYard() {
        return chaYard;
    }

    public void setChaYard(String chaYard) {
        this.chaYard = chaYard;
    }

    public String getChaReason() {
        return chaReason;
    }

    public void setChaReason(String chaReason) {
        this.chaReason = chaReason;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public List<CrusersBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrusersBean> crusers) {
        this.crusers = crusers;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
