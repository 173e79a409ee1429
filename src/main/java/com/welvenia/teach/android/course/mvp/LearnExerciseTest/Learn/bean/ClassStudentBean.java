/*
 * One class with its did id, its dname, its list of StudentBean students and a checked flag. The
 * checked flag is the only field with a setter.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class ClassStudentBean implements Serializable {
    private List<StudentBean> data;
    private String did;
    private boolean checked;
    private String dname;

    public List<StudentBean> getData() {
        return data;
    }

    public String getDid() {
        return did;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDname() {
        return dname;
    }

    public boolean isChecked() {
        return checked;
    }
}
