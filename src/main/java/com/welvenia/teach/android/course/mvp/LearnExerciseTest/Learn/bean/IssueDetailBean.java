/*
 * Read-only detail record of strings plus an mcontent list of MediaFileBean; nothing in the class
 * assigns fields, so unset strings and the list read as null.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class IssueDetailBean implements Serializable {
    private String ruserimg;
    private String rname;
    private String tname;
    private String rtime;
    private String atime;
    private String cname;
    private String content;
    /**
     * The getter returns this list itself, so changes made through it alter the bean.
     */
    private List<MediaFileBean> mcontent;

    public String getRuserimg() {
        return ruserimg;
    }

    public String getRname() {
        return rname;
    }

    public String getTname() {
        return tname;
    }

    public String getRtime() {
        return rtime;
    }

    public String getAtime() {
        return atime;
    }

    public String getCname() {
        return cname;
    }

    public String getContent() {
        return content;
    }

    public List<MediaFileBean> getMcontent() {
        return mcontent;
    }
}
