/*
 * Plain data holder with a getter and setter per field: several scalar values, one ApproveInfoBean
 * and a list of QuestionListBean entries. Nothing is validated or derived, so each getter returns
 * exactly what was last set, and unset fields read as null or zero.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean;

import java.util.List;

public class AccuracyDataBean {

    private String userimg;
    private int atype;
    private String stime;
    /**
     * Kept as text, so any percent sign or decimal format is whatever the setter received; nothing
     * here parses it.
     */
    private String rightRate;
    private int correctingNum;
    private String uname;
    private String nextuser;
    private ApproveInfoBean approveInfo;
    /**
     * The setter stores and the getter returns the same list reference, so a caller's edits show
     * through this bean; it stays null until set.
     */
    private List<QuestionListBean> questionList;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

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

    public String getNextuser() {
        return nextuser;
    }

    public void setNextuser(String nextuser) {
        this.nextuser = nextuser;
    }

    public ApproveInfoBean getApproveInfo() {
        return approveInfo;
    }

    public void setApproveInfo(ApproveInfoBean approveInfo) {
        this.approveInfo = approveInfo;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

}
