/*
 * A serializable bean of four strings and one Teacherpostinfodto, with a plain getter and setter
 * for each field. The setters store the given value without checks, so a null is kept and later
 * returned by the getter.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class SchoolOfInformationItemData implements Serializable {
    /**
     * Kept as text, and this class never parses it.
     */
    private String entertimeStr;
    /**
     * Stored by reference, so the object passed to the setter and the one the getter returns are
     * the same instance.
     */
    private Teacherpostinfodto teacherPostInfoDTO;
    private String outsideTitle;
    private String internalTitle;
    private String userno;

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
