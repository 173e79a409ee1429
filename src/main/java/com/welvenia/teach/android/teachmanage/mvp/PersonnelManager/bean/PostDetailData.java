/*
 * Holds one record's detail as a Serializable bean: realname, time and img, an int state with a
 * message, two int button flags, four ChildBean lists, and lists of ApprovalUserBean and
 * CrUserBean entries. Each accessor only reads or writes its own field, so the class does no
 * checks or conversions.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;

import java.io.Serializable;
import java.util.List;

public class PostDetailData implements Serializable {

    private String realname;
    private String time;
    private String img;
    /**
     * Primitive ints default to 0 when never set, so a 0 here can't be told apart from a value
     * that was never filled.
     */
    private int state;
    private String message;
    /**
     * auditButton and recallButton are ints rather than booleans; the class attaches no meaning to
     * particular values.
     */
    private int auditButton;
    private int recallButton;
    /**
     * The four ChildBean lists share one element type and stay null until their setter is called.
     */
    private List<ChildBean> childs;
    private List<ChildBean> outMessage;
    private List<ChildBean> inMessage;
    private List<ChildBean> remarkMessage;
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
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getChilds; the other list setters do the same.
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
