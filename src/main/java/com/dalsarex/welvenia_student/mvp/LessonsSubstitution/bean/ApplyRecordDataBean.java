/*
 * Serializable holder of six string fields for one record, each with a plain getter and setter and
 * no validation. State, type and createDate are kept as text, so comparing or parsing them is left
 * to callers. Any field that is never set reads back as null.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.io.Serializable;

public class ApplyRecordDataBean implements Serializable {
    private String exdescript;
    private String detailChangeId;
    private String state;
    private String type;
    private String createDate;
    private String apdescript;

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
