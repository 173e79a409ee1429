/*
 * Per-question data holder with counts, a type code, two ids and a percentage string; it is not a
 * list entity, so it carries no view type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

/**
 *  question实体
 */

public class QuestionListBean {

    private int num;
    private int right;
    /**
     * A long, so ids beyond the int range are kept whole; it reads 0 until set.
     */
    private long qsnapId;
    private int qtype;
    private String questionId;
    /**
     * Stored as text and never parsed here.
     */
    private String resultper;    // 百分数


    public String getResultper() {
        return resultper;
    }

    public void setResultper(String resultper) {
        this.resultper = resultper;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public long getQsnapId() {
        return qsnapId;
    }

    public void setQsnapId(long qsnapId) {
        this.qsnapId = qsnapId;
    }
}
