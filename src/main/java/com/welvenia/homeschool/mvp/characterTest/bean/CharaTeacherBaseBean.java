/*
 * Carries the values for a teacher-side character test row: a colour int, a name, a photo string,
 * and term and child ids. It offers getters only.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;

public class CharaTeacherBaseBean implements Serializable {
    private int rcolor;
    private String sname;
    private String photo;
    private String termid;
    private String childid;

    public int getRcolor() {
        return rcolor;
    }

    public String getSname() {
        return sname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTermid() {
        return termid;
    }

    public String getChildid() {
        return childid;
    }
}
