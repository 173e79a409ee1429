/*
 * Read-only serializable progress entry of five strings: avt, sname, ft, content and step. Step is
 * text, so ordering entries by it needs parsing.
 */
package com.welvenia.teach.android.course.Model.Task;

import java.io.Serializable;

public class ReviewProgress implements Serializable {
    private String avt;
    private String sname;
    private String ft;
    private String content;
    private String step;

    public String getAvt() {
        return avt;
    }

    public String getSname() {
        return sname;
    }

    public String getFt() {
        return ft;
    }

    public String getContent() {
        return content;
    }

    public String getStep() {
        return step;
    }
}
