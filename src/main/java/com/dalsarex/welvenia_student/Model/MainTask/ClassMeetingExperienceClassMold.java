/*
 * One class choice with cid, cname and a selected flag. cid is fixed by the constructor, while
 * cname and the flag have setters.
 */
package com.dalsarex.welvenia_student.Model.MainTask;

import java.io.Serializable;

public class ClassMeetingExperienceClassMold implements Serializable{

    private String cid;//班级ID
    private String cname;//班级名字
    private boolean isSelect = false;//是否选中

    /**
     * Argument order is name first, key second: s goes to cname and key to cid. For example,
     * ("Class 1", "12") gives cname "Class 1" and cid "12".
     */
    public ClassMeetingExperienceClassMold(String s, String key) {
        cname = s;
        cid = key;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    @Override
    public String toString() {
        return "ClassMeetingExperienceClassMold{" +
                "cid='" + cid + '\'' +
                ", cname='" + cname + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }
}
