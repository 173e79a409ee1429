/*
 * Mutable row with class and dorm id strings, major, grade and class names, score, rank, content,
 * realName, status and targetName, each with a plain getter and setter. It repeats AdminStrData's
 * four fields but does not extend it, so the two types cannot be used in place of each other.
 */
package com.dalsarex.welvenia_student.mvp.check_result.model;

import java.io.Serializable;

public class AdminStrDataSon implements Serializable {
    /**
     * classIdStr and dormIdStr are held as given. Nothing here parses or splits them.
     */
    private String classIdStr;
    private String dormIdStr;

    public String getClassIdStr() {
        return classIdStr;
    }

    public void setClassIdStr(String classIdStr) {
        this.classIdStr = classIdStr;
    }

    public String getDormIdStr() {
        return dormIdStr;
    }

    public void setDormIdStr(String dormIdStr) {
        this.dormIdStr = dormIdStr;
    }

    private String majorName;
    private String gradeName;
    private String className;
    /**
     * The score stays a String here too, while rank beside it is numeric.
     */
    private String score;
    /**
     * rank and status are ints, so an unset or absent value reads 0, which cannot be told apart
     * from a real 0.
     */
    private int rank;
    private String content;
    private String realName;
    private int status;
    private String targetName;

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

}
