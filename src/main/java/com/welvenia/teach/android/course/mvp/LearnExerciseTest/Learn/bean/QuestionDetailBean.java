/*
 * Serializable record of two ints, three strings, an ApprovelInfoBean and a list of
 * QuestionItemBean. Each field is read and written by a plain accessor. Setters store the object
 * or list they are given rather than a copy, so later edits by the caller show through here.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {


    /**
     * approveInfo : {"multiApproveStep":1,"cinfo":"","auserid":"88af43ce-ea8a-11ea-9b45-005056010010","showapproval":1}
     * atype : 1
     * stime : 2020.08.31 17:42:25
     * rightRate : 0.16
     * correctingNum : 0
     * questionList : [{"num":1,"questionId":"c37be5a8-ea85-11ea-9b45-001200000000","right":0,"qtype":1},{"num":2,"questionId":"b0ad1ff4-ea86-11ea-9b45-001200000000","right":0,"qtype":1}]
     */

    private int atype;
    /**
     * The date-time text is kept as given; nothing here parses it.
     */
    private String stime;
    /**
     * A String even though the sample value is a decimal such as 0.16. Callers must parse it, and
     * a missing value stays null instead of 0.
     */
    private String rightRate;
    private int correctingNum;
    /**
     * uname is not among the sample fields above and is null until setUname runs.
     */
    private String uname;
    private ApprovelInfoBean approveInfo;
    /**
     * One QuestionItemBean per question, as in the sample's two entries numbered 1 and 2; the list
     * is null until set.
     */
    private List<QuestionItemBean> questionList;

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
