/*
 * Holds per-question figures for an accuracy record: a question type, a count, a snapshot id, a
 * question id, a result percentage as text, and an int named right.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

public class QuestionListBean {
    /**
     * qtype : 11
     * num : 20
     * qsnapId : 28721245109
     */

    private int qtype;
    private int num;
    /**
     * This field is a long because sample ids such as 28721245109 exceed the int maximum of
     * 2147483647.
     */
    private long qsnapId;
    private String questionId;
    /**
     * This is kept as text rather than a number.
     */
    private String resultper;
    private int right;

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
