/*
 * A read-only pair of Strings, mn and mid, shaped like ClassBean and likewise filled only by
 * parsing.
 */
package com.welvenia.homeschool.mvp.vote.bean.searchstudent;

import java.io.Serializable;

public class MajorBean implements Serializable {
    private String mn;
    private String mid;

    public String getMn() {
        return mn;
    }

    public String getMid() {
        return mid;
    }
}
