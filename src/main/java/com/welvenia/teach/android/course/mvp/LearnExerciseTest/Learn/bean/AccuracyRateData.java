/*
 * Holds the statistics for one question as plain fields with getters and setters and no logic of
 * its own: diffcult, rpercent, type, stem, analysis and rank, plus lists of answers and options
 * and two RightOptBean values for right and wrong. It implements Serializable, so each object it
 * holds, including TopicAnswerBean, RightOptBean and CheckOptionBean, must also be serializable
 * for a write to succeed.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class AccuracyRateData implements Serializable{
   private int diffcult;
   private int rpercent;
   private int type;
   private String stem;
   private String analysis;
   private int rank;
   private List<TopicAnswerBean> answer;
   /**
    * right and wrong share the RightOptBean type, so the same accessors read either outcome.
    */
   private RightOptBean right;
   private RightOptBean wrong;
   private List<CheckOptionBean> options;

    public int getDiffcult() {
        return diffcult;
    }

    public void setDiffcult(int diffcult) {
        this.diffcult = diffcult;
    }

    public int getRpercent() {
        return rpercent;
    }

    public void setRpercent(int rpercent) {
        this.rpercent = rpercent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<TopicAnswerBean> getAnswer() {
        return answer;
    }

    /**
     * The setter stores the given list reference without copying it, so later edits to that list
     * show through getAnswer.
     */
    public void setAnswer(List<TopicAnswerBean> answer) {
        this.answer = answer;
    }

    public RightOptBean getRight() {
        return right;
    }

    public void setRight(RightOptBean right) {
        this.right = right;
    }

    public RightOptBean getWrong() {
        return wrong;
    }

    public void setWrong(RightOptBean wrong) {
        this.wrong = wrong;
    }

    public List<CheckOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<CheckOptionBean> options) {
        this.options = options;
    }
}
