/*
 * Read-only detail of one personal-info change approval. It combines applicant fields, an int
 * state code with its display text, the changed items as strings, and two people lists typed with
 * Associations beans: AttReportInfoReviewerMold for approvers and AttReportCdata for copied users.
 * It has only getters, and an unset list is returned as null, so check before iterating.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import com.dalsarex.welvenia.mvp.Associations.bean.AttReportCdata;
import com.dalsarex.welvenia.mvp.Associations.bean.AttReportInfoReviewerMold;

import java.io.Serializable;
import java.util.List;

/**
 * 请假详情（ModApprovalDetailData.data）。个人信息修改审批详情：申请人、状态（0 待审批，1 拒绝，2 通过）、
 * 修改项 list、审批人 users 和抄送 crusers。
 */
public class ModApprovalDetailBean implements Serializable {

    private String uid;
    private String name;
    /**
     * userType is a String here, while ChangeInfo stores its userType as an int.
     */
    private String userType;
    private String source;
    private String message;
    private int state;
    private String stateMsg;
    private String img;
    private List<String> list;
    private List<AttReportInfoReviewerMold> users;
    private List<AttReportCdata> crusers;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getSource() {
        return source;
    }

    public String getMessage() {
        return message;
    }

    public int getState() {
        return state;
    }

    public String getStateMsg() {
        return stateMsg;
    }

    public String getImg() {
        return img;
    }

    public List<String> getList() {
        return list;
    }

    public List<AttReportInfoReviewerMold> getUsers() {
        return users;
    }

    public List<AttReportCdata> getCrusers() {
        return crusers;
    }
}
