/*
 * Student entry for a selectable list: identity fields are read-only, while checked and classId
 * can be changed after loading.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StudentBean implements Serializable {
    /**
     * false until setChecked(true); only this flag and classId are mutable.
     */
    private boolean checked;
    private String img;
    private String realname;
    private String pname;
    private String classId;
    private String userid;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getPname() {
        return pname;
    }

    public String getClassId() {
        return classId;
    }

    /**
     * Overwrites whatever classId arrived with the entry.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUserid() {
        return userid;
    }
}
