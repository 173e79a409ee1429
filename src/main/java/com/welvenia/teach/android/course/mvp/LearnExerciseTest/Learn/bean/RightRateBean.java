/*
 * Serializable record of a rank, a percentage, an id and a type, read and written through plain
 * accessors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class RightRateBean implements Serializable {

    /**
     * rank : 2
     * rpercent : 50%
     * qsnapid : 问题ID
     * type : 问题类型
     */

    private int rank;
    /**
     * A String that keeps the percent sign, as in the sample 50%, while EssayOptionBean stores a
     * field of the same name as an int.
     */
    private String rpercent;
    private String qsnapid;
    private int type;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRpercent() {
        return rpercent;
    }

    public void setRpercent(String rpercent) {
        this.rpercent = rpercent;
    }

    public String getQsnapid() {
        return qsnapid;
    }

    public void setQsnapid(String qsnapid) {
        this.qsnapid = qsnapid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
