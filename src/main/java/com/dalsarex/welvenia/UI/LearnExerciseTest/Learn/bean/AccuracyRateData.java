/*
 * Serializable holder for one question's statistics: difficulty, correct rate, type, stem text,
 * analysis, rank and the answers given. Fill-in answers go in answer, judgement answers are split
 * between right and wrong, and choice options go in options. Nothing here checks which fields
 * apply to a given type, so any of them may be null.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class AccuracyRateData implements Serializable {

    /**
     * Difficulty kept as a plain int, with no range enforced.
     */
    private int diffcult;
    private int rpercent;//正确率

    /**
     * Type code; this class stores it but never interprets it.
     */
    private int type;
    private String stem;//标题
    private String analysis;//解析
    private int rank;//试题序号
    private List<TopicAnswerBean> answer;//填空回答
    private RightOptBean right;//判断题回答

    /**
     * Counterpart of right, holding the wrong judgement answers in the same RightOptBean shape.
     */
    private RightOptBean wrong;

    /**
     * Option list for choice questions; it stays null unless set.
     */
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
