/*
 * Mutable post record of an int level with department and post strings; level reads 0 until set,
 * and the setters store values unchecked.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;

public class Teacherpostinfodto implements Serializable {
    private int level;
    private String depart;
    private String post;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }
}
