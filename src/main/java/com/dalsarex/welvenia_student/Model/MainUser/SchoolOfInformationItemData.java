/*
 * Holds a user's school record: a number, an entry time already kept as a string, two title
 * strings and a nested Teacherpostinfodto, each with a plain getter and setter.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public  class SchoolOfInformationItemData implements Serializable {

    private  String userno;
    /**
     * Stored as text, so callers get back whatever format it was given in; nothing here parses or
     * checks it.
     */
    private  String entertimeStr;
    /**
     * Held by reference; the getter returns this same object, and it stays null until the setter
     * runs.
     */
    private Teacherpostinfodto teacherPostInfoDTO;
    private String outsideTitle;
    private String internalTitle;

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    public String getEntertimeStr() {
        return entertimeStr;
    }

    public void setEntertimeStr(String entertimeStr) {
        this.entertimeStr = entertimeStr;
    }

    public Teacherpostinfodto getTeacherPostInfoDTO() {
        return teacherPostInfoDTO;
    }

    public void setTeacherPostInfoDTO(Teacherpostinfodto teacherPostInfoDTO) {
        this.teacherPostInfoDTO = teacherPostInfoDTO;
    }

    public String getOutsideTitle() {
        return outsideTitle;
    }

    public void setOutsideTitle(String outsideTitle) {
        this.outsideTitle = outsideTitle;
    }

    public String getInternalTitle() {
        return internalTitle;
    }

    public void setInternalTitle(String internalTitle) {
        this.internalTitle = internalTitle;
    }
}
