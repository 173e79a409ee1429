/*
 * Holds one apply record entry as plain strings: its creation date, detail change id, state, type
 * and two descriptions, each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import java.io.Serializable;

public class ApplyRecordDataBean implements Serializable {

    /**
     * createDate is kept as an unparsed String.
     */
    private String createDate;
    private String detailChangeId;
    /**
     * state and type are Strings here, unlike the int fields of the same names in
     * SwitchLessonBean, so comparisons on them are done on text.
     */
    private String state;
    private String type;
    private String apdescript;
    private String exdescript;

    public String getExdescript() {
        return exdescript;
    }

    public void setExdescript(String exdescript) {
        this.exdescript = exdescript;
    }

    public String getDetailChangeId() {
        return detailChangeId;
    }

    public void setDetailChangeId(String detailChangeId) {
        this.detailChangeId = detailChangeId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApdescript() {
        return apdescript;
    }

    public void setApdescript(String apdescript) {
        this.apdescript = apdescript;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
