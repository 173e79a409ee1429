/*
 * Read-only serializable pair of a grade name and a score, both kept as strings.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.bean;

import java.io.Serializable;

public class AdminStrData implements Serializable {
    private String gradeName;
    private String score;

    public String getGradeName() {
        return gradeName;
    }

    public String getScore() {
        return score;
    }
}
