/*
 * Read-only serializable row of six strings: sn, score, time, type, tn and level. Score and level
 * are text, not numbers, and each is null when absent.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class TeacherTimeDataList implements Serializable {
    private String sn;
    private String score;
    private String time;
    private String type;
    private String tn;
    private String level;

    public String getSn() {
        return sn;
    }

    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getTn() {
        return tn;
    }

    public String getLevel() {
        return level;
    }
}
