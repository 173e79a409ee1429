/*
 * Plain holder for a teacher's number, entry time string, nested post info object and two title
 * strings, each with a getter and setter and no logic; getters return whatever was last set, or
 * null.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 教师信息
 */
public class SchoolOfInformationItemData implements Serializable {

    private String userno;
    /**
     * Entry time is already a string, so any formatting happens before it is stored here.
     */
    private String entertimeStr;
    /**
     * The nested object is held by reference; the getter and setter pass it through unchanged.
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
