/*
 * Carries one progress row: class, course, teacher and club names plus counts, a rate and a rank,
 * all as Strings returned exactly as set. No value is computed here, so any percentage or ordering
 * is left to callers. It is Serializable, so a row can be written as a whole.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaluationProgressDataInnerBean implements Serializable {
    private String classid;
    private String className;
    private String courseName;
    private String teacherName;
    /**
     * Both counts are text, so arithmetic such as haveEvaCount over evaCount needs parsing first.
     * That parsing must guard against null, non-numeric text and a zero evaCount before dividing.
     */
    private String haveEvaCount;
    private String evaCount;
    /**
     * Rate and rank are stored as received, so no range or format is enforced here.
     */
    private String rate;
    private String rank;
    private String societyname;
    private String teachingType;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getHaveEvaCount() {
        return haveEvaCount;
    }

    public void setHaveEvaCount(String haveEvaCount) {
        this.haveEvaCount = haveEvaCount;
    }

    public String getEvaCount() {
        return evaCount;
    }

    public void setEvaCount(String evaCount) {
        this.evaCount = evaCount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSocietyname() {
        return societyname;
    }

    public void setSocietyname(String societyname) {
        this.societyname = societyname;
    }

    public String getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(String teachingType) {
        this.teachingType = teachingType;
    }
}
