/*
 * Serializable report for one submitted assignment, grouping its submission time, right rate,
 * count awaiting correction, author name, completion state, per-question results and approval info
 * behind plain getters and setters.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {
    private String stime;//提交时间
    /**
     * The right rate is held as a String, so it keeps whatever formatting it arrives with and is
     * never checked as a number here.
     */
    private String rightRate;//题目正确率
    private int correctingNum;//待批改
    private String uname;//作者
    private List<QuestionItemBean> questionList;
    /**
     * atype reads as 0 when never set, which is neither of the two listed states.
     */
    private int atype;//1已完成2未完成
    private ApprovelInfoBean approveInfo;

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getRightRate() {
        return rightRate;
    }

    public void setRightRate(String rightRate) {
        this.rightRate = rightRate;
    }

    public int getCorrectingNum() {
        return correctingNum;
    }

    public void setCorrectingNum(int correctingNum) {
        this.correctingNum = correctingNum;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public List<QuestionItemBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionItemBean> questionList) {
        this.questionList = questionList;
    }

    public ApprovelInfoBean getApproveInfo() {
        return approveInfo;
    }

    public void setApproveInfo(ApprovelInfoBean approveInfo) {
        this.approveInfo = approveInfo;
    }
}
