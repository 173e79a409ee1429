/*
 * Holds the detail of one record as a plain serializable value: a realname, a time and image
 * string, integer state and button flags, and lists of child entries, step messages and users.
 * Every field is private and reached only through a matching getter and setter. These add no
 * checks or defaults beyond Java's own, so unset strings and lists are null and unset ints are 0.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.bean;

import com.dalsarex.welvenia.UI.FinancialManager.bean.ApprovalUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ChildBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

public class PostDetailData implements Serializable {
    private String realname;
    private String time;
    private String img;
    private int state;
    private String message;
    /**
     * Kept as an int rather than a boolean, and this class gives the values no meaning of its own.
     */
    private int auditButton;
    private int recallButton;

    /**
     * Getters hand back the stored list itself, not a copy, so changes a caller makes to it show
     * up in this object.
     */
    private List<ChildBean> childs;
    private List<ChildBean> outMessage; //流程步骤（发起人，审批人，抄送人）
    private List<ChildBean> inMessage; //流程步骤 （发送成功，已接受，审核通过）
    private List<ChildBean> remarkMessage; //流程步骤（备注）

    /**
     * Serializing this object also serializes these lists, which works only when their elements
     * are serializable as well.
     */
    private List<ApprovalUserBean> users;
    private List<CrUserBean> crusers;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAuditButton() {
        return auditButton;
    }

    public void setAuditButton(int auditButton) {
        this.auditButton = auditButton;
    }

    public int getRecallButton() {
        return recallButton;
    }

    public void setRecallButton(int recallButton) {
        this.recallButton = recallButton;
    }

    public List<ChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildBean> childs) {
        this.childs = childs;
    }

    public List<ChildBean> getOutMessage() {
        return outMessage;
    }

    public void setOutMessage(List<ChildBean> outMessage) {
        this.outMessage = outMessage;
    }

    public List<ChildBean> getInMessage() {
        return inMessage;
    }

    public void setInMessage(List<ChildBean> inMessage) {
        this.inMessage = inMessage;
    }

    public List<ChildBean> getRemarkMessage() {
        return remarkMessage;
    }

    public void setRemarkMessage(List<ChildBean> remarkMessage) {
        this.remarkMessage = remarkMessage;
    }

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
