/*
 * Holds userno, the entry time text, the internal and external titles and a nested
 * Teacherpostinfodto, each with a matching getter and setter and nothing derived. Java
 * serialization of an instance fails with NotSerializableException unless the Teacherpostinfodto
 * it holds is itself Serializable or null.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class SchoolOfInformationItemData implements Serializable {
    private String userno;

    public String getUserno() {
        return userno;
    }

    public void setUserno(String userno) {
        this.userno = userno;
    }

    /**
     * entertimeStr is plain text; no date parsing or format check happens here, so callers get
     * back exactly what was set.
     */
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

    private String entertimeStr;
    private String outsideTitle;//校外职务
    private String internalTitle;//校内职务
    private Teacherpostinfodto teacherPostInfoDTO;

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
