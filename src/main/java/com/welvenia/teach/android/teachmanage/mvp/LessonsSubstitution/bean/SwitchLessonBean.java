/*
 * Holds one lesson switch record: the creator's name, times and image, ori and cha values for
 * class, teacher and yard, a reason, two descriptions, pictures and two user lists. It also
 * carries int codes for type, state, isme and buttonType. Unlike the other beans it does not
 * implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import java.util.List;

public class SwitchLessonBean {

    /**
     * The int fields type, state, isme and buttonType default to 0 when never set, so a 0 cannot
     * be told apart from an unset value.
     */
    private int type;
    private String createName;
    /**
     * createtime and createDate are separate strings, and neither is derived from the other.
     */
    private String createtime;
    private String createDate;
    /**
     * state here is an int, while ApplyRecordDataBean keeps state as a String, so values move
     * between them only through conversion.
     */
    private int state;
    private int isme;
    private int buttonType;
    private String oriclass;
    private String chaclass;
    private String oriTeacher;
    private String chaTeacher;
    private String oriYard;
    private String chaYard;
    private String createimg;
    private String chaimg;
    private String chaReason;
    /**
     * apdescript and exdescript are independent strings, set and read separately.
     */
    private String apdescript;
    private String exdescript;
    /**
     * picList, users and crusers stay null until set, and they hold the same list objects the
     * setters receive.
     */
    private List<String> picList;
    /**
     * users and crusers are kept apart with different element types, so one cannot be stored in
     * the other.
     */
    private List<UsersBean> users;
    private List<CrusersBean> crusers;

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

    /**
     * Replaces crusers wholesale; passing null clears it.
     */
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
