/*
 * Holds one entry of a result list: text fields plus a child list of EvaRankResBean rows, all
 * passed through unchanged by the accessors. It is Serializable, so writing it also writes each
 * child row.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class EvaResListDataBean implements Serializable {
    /**
     * Kept as text, so ordering entries by it needs parsing first.
     */
    private String number;
    /**
     * Nested rows as set, and null when never assigned, so callers must check before iterating.
     * Java serialization of this bean requires the list object itself to be serializable, as
     * ArrayList is.
     */
    private List<EvaRankResBean> child;
    private String relationid;
    private String name;
    private String v;
    private String img;
    private String courseName;
    private String headTeacherName;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getHeadTeacherName() {
        return headTeacherName;
    }

    public void setHeadTeacherName(String headTeacherName) {
        this.headTeacherName = headTeacherName;
    }


    public List<EvaRankResBean> getChild() {
        return child;
    }

    public void setChild(List<EvaRankResBean> child) {
        this.child = child;
    }
}
