/*
 * Read-only student status row: uname, status, photo and uid strings plus an int state, all
 * exposed through getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StudentDataBean implements Serializable {
    private String uname;
    private String status;
    /**
     * state reads 0 when unassigned, while status reads null.
     */
    private int state;
    private String photo;
    private String uid;

    public String getUname() {
        return uname;
    }

    public String getStatus() {
        return status;
    }

    public int getState() {
        return state;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUid() {
        return uid;
    }
}
