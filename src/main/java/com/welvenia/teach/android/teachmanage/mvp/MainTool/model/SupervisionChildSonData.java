/*
 * Mutable serializable row with a score, a name, class, dormitory and grade names, and an int num,
 * each read and written through plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.model;

import java.io.Serializable;

public class SupervisionChildSonData implements Serializable {
    /**
     * The score is kept as a String, so any numeric sorting or summing needs parsing first.
     */
    private String score;
    private String name;
    private String className;
    /**
     * num is a primitive int and defaults to 0 when never set.
     */
    private int num;
    private String dormName;
    private String gradeName;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
