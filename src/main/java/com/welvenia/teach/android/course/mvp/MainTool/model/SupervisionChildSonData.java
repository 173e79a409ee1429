/*
 * Serializable record of a name with class, grade and dorm names and a score. Unlike
 * ExamtionClassSon, the score here is a String, so callers must parse it before doing arithmetic.
 */
package com.welvenia.teach.android.course.mvp.MainTool.model;

import java.io.Serializable;

public class SupervisionChildSonData implements Serializable {
    private String name;
    private String className;
    private String gradeName;
    private String dormName;
    private String score;

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getDormName() {
        return dormName;
    }

    public String getScore() {
        return score;
    }
}
