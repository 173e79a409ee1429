/*
 * Mutable state for one practice item: a title, a list of TestOption, an int type, analysis text,
 * the answer fields correctStr, meSelStr, correct, snapid and answer, and a read-only practiceid.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class TestMainData implements Serializable {
    /**
     * practiceid has only a getter, so unlike every other field it cannot be changed through this
     * class.
     */
    private String practiceid;
    private String title;
    /**
     * getOptionList returns the list itself, so changes made through it alter this item.
     */
    private List<TestOption> optionList;
    private int type;
    private String analysis;
    private String correctStr;
    private String meSelStr;
    /**
     * correct is a stored boolean that starts false and is not computed from answer or correctStr.
     * Whoever sets those fields must also set it to keep them consistent.
     */
    private boolean correct;
    private String snapid;
    private String answer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TestOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<TestOption> optionList) {
        this.optionList = optionList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getCorrectStr() {
        return correctStr;
    }

    public void setCorrectStr(String correctStr) {
        this.correctStr = correctStr;
    }

    public String getMeSelStr() {
        return meSelStr;
    }

    public void setMeSelStr(String meSelStr) {
        this.meSelStr = meSelStr;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public String getSnapid() {
        return snapid;
    }

    public void setSnapid(String snapid) {
        this.snapid = snapid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPracticeid() {
        return practiceid;
    }
}
