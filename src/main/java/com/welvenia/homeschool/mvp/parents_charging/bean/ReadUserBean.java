/*
 * Holds three display strings for one reader: parentName, parentImg and studentName, each null
 * until set. Because all its fields are Strings, it serializes without further requirements.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ReadUserBean implements Serializable{
    /**
     * parentName : sdfsdf
     * parentImg : sdfsdfsdf
     * studentName : ewrwerwere
     */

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
