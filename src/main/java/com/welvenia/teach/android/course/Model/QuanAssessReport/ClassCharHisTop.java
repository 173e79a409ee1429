/*
 * Read-only serializable ranking row of ten strings and one int, focus. Scores, count, rank,
 * average and ratio all arrive as text, so sorting them as strings puts "10" before "9" unless
 * they are parsed first.
 */
package com.welvenia.teach.android.course.Model.QuanAssessReport;

import java.io.Serializable;

public class ClassCharHisTop implements Serializable {
    private String name;
    private String weighingScore;
    private String count;
    private String rank;
    private String avgScore;
    private String ratio;
    /**
     * The only numeric field; it reads 0 when the source omits it.
     */
    private int focus;
    private String score;
    private String img;
    private String className;
    private String fName;

    public String getName() {
        return name;
    }

    public String getWeighingScore() {
        return weighingScore;
    }

    public String getCount() {
        return count;
    }

    public String getRank() {
        return rank;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public String getRatio() {
        return ratio;
    }

    public int getFocus() {
        return focus;
    }

    public String getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }

    public String getClassName() {
        return className;
    }

    public String getfName() {
        return fName;
    }
}
