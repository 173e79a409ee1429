/*
 * Serializable trio of strings for a reader, parentName, parentImg and studentName. Each has a
 * direct getter and setter, and each is null until set.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean;

import java.io.Serializable;

public class ReadUserBean implements Serializable{

    private String parentName;
    private String parentImg;
    private String studentName;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentImg() {
        return parentImg;
    }

    public void setParentImg(String parentImg) {
        this.parentImg = parentImg;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
