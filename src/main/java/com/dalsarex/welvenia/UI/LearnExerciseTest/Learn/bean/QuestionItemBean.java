/*
 * Serializable record for one question in an assignment report: its sequence number, right or
 * wrong code, question type, result text and two ids.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

/**
 * 作业报告-原题
 */

public class QuestionItemBean implements Serializable {
    private int num;//序号
    /**
     * An unset right or qtype reads as 0, a value outside both listed codings.
     */
    private int right;//答案是否正确1正确2错误
    private int qtype;//题目类型1选择题2填空题3问答题4听力题
    /**
     * resultper is kept as a String, as in QuestionStatusBean, and is not parsed here.
     */
    private String resultper;
    private String qsnapId;
    private String questionId;//题号

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public String getQsnapId() {
        return qsnapId;
    }

    public void setQsnapId(String qsnapId) {
        this.qsnapId = qsnapId;
    }

    public String getResultper() {
        return resultper;
    }

    public void setResultper(String resultper) {
        this.resultper = resultper;
    }
}
