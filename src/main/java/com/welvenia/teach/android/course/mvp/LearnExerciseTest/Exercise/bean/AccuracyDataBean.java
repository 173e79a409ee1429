/*
 * Holds one accuracy record: a type code, a time, a right-rate text, a correcting count, a user
 * name and image, the next user, an approval detail object, and a list of per-question entries. It
 * only stores values through its getters and setters. The sample above shows the key names and
 * value forms it mirrors.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;

public class AccuracyDataBean {
    /**
     * atype : 2
     * stime : 2019-03-07 09:12:23
     * rightRate : 100%
     * correctingNum : 100
     * nextuser : 1
     * approveInfo : {"approveid":3799756209,"approvetime":"2019-03-07 09:12:23","right_rate":"100%","accuracy":"100","atype":2}
     * questionList : [{"qtype":11,"num":20,"qsnapId":28721245109}]
     */

    private String userimg;
    private int atype;
    private String stime;
    /**
     * This stays text with its percent sign, as in the sample "100%". Any numeric use must strip
     * the '%' first.
     */
    private String rightRate;
    private int correctingNum;
    private String uname;
    /**
     * This is held as text, although the sample shows a bare number, so numeric use needs parsing.
     */
    private String nextuser;
    private ApproveInfoBean approveInfo;
    /**
     * Each entry carries qtype, num and qsnapId, as in the sample. The list is null until set.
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
