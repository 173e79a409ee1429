/*
 * Serializable, read-only holder of tn, sn and a score that is kept as a string.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class CourseItemData implements Serializable {
    private String tn;
    private String sn;
    private String score;

    public String getTn() {
        return tn;
    }

    public String getSn() {
        return sn;
    }

    public String getScore() {
        return score;
    }
}
