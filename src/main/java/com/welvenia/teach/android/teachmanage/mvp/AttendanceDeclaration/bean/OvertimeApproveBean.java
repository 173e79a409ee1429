/*
 * Approval flow for leave or overtime: an integer type plus the approving users and crusers lists,
 * all private and reached through getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * 请假 加班 流程实体类
 */
public class OvertimeApproveBean implements Serializable {
    /**
     * crusers : []
     * type : 2
     */

    private int type;
    private List<ApprovalUserBean> users;
    private List<CrUserBean> crusers;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The getters hand back the stored list itself, so edits through it change this bean; both
     * lists stay null until set.
     */
    public List<ApprovalUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ApprovalUserBean> users) {
        this.users = users;
    }

    public List<CrUserBean> getCrusers() {
        return crusers;
    }

    public void setCrusers(List<CrUserBean> crusers) {
        this.crusers = crusers;
    }


}
