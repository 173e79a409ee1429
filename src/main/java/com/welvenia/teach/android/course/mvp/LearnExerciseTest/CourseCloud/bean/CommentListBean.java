package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;

/**
 * Read-only serializable comment entry of four strings and an int star value. The star value is
 * stored as given, with no range check, and is 0 when absent.
 */
public class CommentListBean implements Serializable {
    private String uname;
    private String comment;
    private String time;
    private String photo;
    private int star;

    public String getUname() {
        return uname;
    }

    public String getComment() {
        return comment;
    }

    public String getTime() {
        return time;
    }

    public String getPhoto() {
        return photo;
    }

    public int getStar() {
        return star;
    }
}
