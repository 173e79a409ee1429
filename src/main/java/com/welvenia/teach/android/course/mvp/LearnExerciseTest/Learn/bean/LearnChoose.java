/*
 * Read-only record of five strings, including cover, title, author and cid, exposed through
 * getters; each is null until something outside the class assigns it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class LearnChoose implements Serializable {
    private String photo;
    private String cover;
    private String title;
    private String author;
    private String cid;

    public String getPhoto() {
        return photo;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCid() {
        return cid;
    }
}
