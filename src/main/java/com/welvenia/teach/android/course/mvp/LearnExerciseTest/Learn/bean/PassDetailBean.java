/*
 * Read-only group record: a title, a num held as text, and the users list of UserGradeBean entries
 * belonging to it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class PassDetailBean implements Serializable {
    private String title;
    private String num;
    private List<UserGradeBean> users;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public List<UserGradeBean> getUsers() {
        return users;
    }
}
