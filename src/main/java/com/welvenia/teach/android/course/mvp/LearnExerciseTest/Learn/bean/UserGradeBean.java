/*
 * Read-only entry of PassDetailBean's users list: photo, uname and uid strings, each null until
 * assigned from outside the class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class UserGradeBean implements Serializable {
    private String photo;
    private String uname;
    private String uid;

    public String getPhoto() {
        return photo;
    }

    public String getUname() {
        return uname;
    }

    public String getUid() {
        return uid;
    }
}
