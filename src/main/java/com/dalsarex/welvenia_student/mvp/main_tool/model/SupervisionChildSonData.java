/*
 * Holds one supervision entry that names a class and a dorm together: name, className, gradeName,
 * majorName and dormName are display strings, classId and dormId the matching ids, and time is a
 * string. Every field is set and read independently, with no check that the class and dorm belong
 * together.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.model;

import java.io.Serializable;

public class SupervisionChildSonData implements Serializable {
    private String name;
    private String className;
    private String gradeName;
    private String dormName;
    /**
     * score is kept as a String, unlike num, so any sum or comparison needs parsing, which fails
     * on non-numeric text.
     */
    private String score;
    private String classId;
    private String dormId;
    private String majorName;
    private String time;
    /**
     * num is the only primitive field and reads 0 when never set.
     */
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getDormId() {
        return dormId;
    }

    public void setDormId(String dormId) {
        this.dormId = dormId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
