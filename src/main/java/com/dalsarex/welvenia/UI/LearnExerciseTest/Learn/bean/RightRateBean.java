/*
 * Serializable per-question summary carrying an error rank, a question type, a correct rate and an
 * id through plain getters and setters.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class RightRateBean implements Serializable {
    /**
     * rank and type read as 0 when unset, outside both listed codings, and rpercent is a String
     * that is not parsed here.
     */
    private int rank;//1有错误2没有错误
    private int type;//题目类型1选择2填空3问答
    private String rpercent;//正确率
    private String qsnapid;//作业id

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
