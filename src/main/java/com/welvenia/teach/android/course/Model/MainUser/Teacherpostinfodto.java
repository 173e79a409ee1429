/*
 * Read-only serializable post entry: an int level, which reads 0 when absent, and depart and post
 * strings.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class Teacherpostinfodto implements Serializable {
    private int level;
    private String depart;
    private String post;

    public int getLevel() {
        return level;
    }

    public String getDepart() {
        return depart;
    }

    public String getPost() {
        return post;
    }
}
