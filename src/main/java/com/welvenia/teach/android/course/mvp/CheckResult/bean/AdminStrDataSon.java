/*
 * Read-only serializable row with an int rank and status and three strings. The score is text
 * while rank is numeric, so rank sorts without parsing.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.bean;

import java.io.Serializable;

public class AdminStrDataSon implements Serializable {
    private int rank;
    private String content;
    private String realName;
    private int status;
    private String score;

    public int getRank() {
        return rank;
    }

    public String getContent() {
        return content;
    }

    public String getRealName() {
        return realName;
    }

    public int getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }
}
