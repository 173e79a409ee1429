/*
 * One entry of a question list: num, right and qtype as ints, and questionId as a string. It also
 * carries qsnapId and resultper strings that the sample above does not show.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class QuestionItemBean implements Serializable {

    /**
     * num : 1
     * questionId : c37be5a8-ea85-11ea-9b45-001200000000
     * right : 0
     * qtype : 1
     */

    private int num;
    private String questionId;
    /**
     * right and qtype are primitives, so an unset value reads 0, the same value the sample shows
     * for right.
     */
    private int right;
    private int qtype;
    private String qsnapId;
    /**
     * Text, like the String of the same name in QuestionStatusBean, so a value such as 40% keeps
     * its percent sign.
     */
    private String resultper;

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
