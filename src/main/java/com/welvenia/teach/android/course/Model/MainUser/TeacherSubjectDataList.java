/*
 * Read-only serializable row of eight strings: sn, score, time, level and a1 to a4. Every value,
 * score included, stays text, so any arithmetic must parse it first and handle null or non-numeric
 * input.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class TeacherSubjectDataList implements Serializable {
    private String sn;
    private String score;
    private String time;
    private String level;
    private String a1;
    private String a2;
    private String a3;
    private String a4;

    public String getSn() {
        return sn;
    }

    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getLevel() {
        return level;
    }

    public String getA1() {
        return a1;
    }

    public String getA2() {
        return a2;
    }

    public String getA3() {
        return a3;
    }

    public String getA4() {
        return a4;
    }
}
