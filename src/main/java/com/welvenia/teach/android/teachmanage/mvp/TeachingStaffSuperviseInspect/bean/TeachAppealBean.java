/*
 * Read-only, serializable appeal record. None of its fields has a setter, so all values come from
 * deserialization. Besides the person, score, remark, image and list fields, it carries three int
 * codes, explained beside their fields, that the screen reads.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;

import java.io.Serializable;
import java.util.List;

/**
 * 教学人员监督检查申诉详情: the appellant, the registered deduction, the appeal timeline (childs),
 * the approvers (users) and the handling result (feedbacks).
 */
public class TeachAppealBean implements Serializable {
    private String userimg;
    private String sid;
    private String realname;
    private String sname;
    private String content;
    /**
     * When the source omits it, the int stays 0, which matches neither listed code.
     */
    private int button;//1不显示审批按钮，2显示审批按钮
    /**
     * Also reads 0 when omitted, which is outside the three listed states.
     */
    private int state;//申诉状态 1申诉中，2申诉通过，3申诉驳回
    private List<HistoryChildsBean> childs;
    private List<AttReportInfoReviewerMold> users;
    private String classname;
    /**
     * score, dscore and gscore are Strings, so any arithmetic needs parsing, and the caller must
     * handle null or non-numeric text.
     */
    private String score;
    private String dscore;
    private String gscore;
    private String remark;
    private List<String> imgList;
    private CheckFeedbacksBean feedbacks;
    /**
     * Here 0 is a real code, so an omitted value cannot be told apart from 未处理.
     */
    private int handle;//0未处理，1已处理

    public String getUserimg() {
        return userimg;
    }

    public String getSid() {
        return sid;
    }

    public String getRealname() {
        return realname;
    }

    public String getSname() {
        return sname;
    }

    public String getContent() {
        return content;
    }

    public int getButton() {
        return button;
    }

    public int getState() {
        return state;
    }

    public List<HistoryChildsBean> getChilds() {
        return childs;
    }

    public List<AttReportInfoReviewerMold> getUsers() {
        return users;
    }

    public String getClassname() {
        return classname;
    }

    public String getScore() {
        return score;
    }

    public String getDscore() {
        return dscore;
    }

    public String getGscore() {
        return gscore;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public CheckFeedbacksBean getFeedbacks() {
        return feedbacks;
    }

    public int getHandle() {
        return handle;
    }
}
