/*
 * Carries the approval detail that AuditApprovalPresenter.getAuditApprovalDetail receives and, on
 * a status of 200, hands unchanged to the view's updateView. It is a plain holder: each field is
 * written only through its setter and read back through its getter, with no defaults, checks or
 * derived values. Compared with AuditDetailData it adds state, users and crusers and has no aid
 * field.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every List getter returns the stored reference itself, so it is null until set, and changes made
 * through it alter this object; serializing a filled instance also requires each element type to
 * be serializable.
 */
public class AuditApprovalDetailData implements Serializable {

    private String title;

    private int state;

    private int button;

    private int dtype;

    /**
     * read and notRead are stored separately from the readUser and notReadUser lists, and nothing
     * here keeps a count equal to its list's size.
     */
    private int read;

    private int notRead;

    /**
     * readUser and notReadUser share the ReadUserBean element type, so one list can be handed to
     * code written for the other.
     */
    private List<ReadUserBean> readUser;

    private List<ReadUserBean> notReadUser;

    private List<SpstBean>  childs;

    private List<AuditFBean> files;

    private List<String> imgs;

    private List<AuditArrangeBean> data;

    /**
     * users and crusers are the only fields that take types from the FinancialManager package, and
     * neither is present in AuditDetailData.
     */
    private List<ApprovalUserBean> users;

    private List<CrUserBean> crusers;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getNotRead() {
        return notRead;
    }

    public void setNotRead(int notRead) {
        this.notRead = notRead;
    }

    public List<ReadUserBean> getReadUser() {
        return readUser;
    }

    public void setReadUser(List<ReadUserBean> readUser) {
        this.readUser = readUser;
    }

    public List<ReadUserBean> getNotReadUser() {
        return notReadUser;
    }

    public void setNotReadUser(List<ReadUserBean> notReadUser) {
        this.notReadUser = notReadUser;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<AuditFBean> getFiles() {
        return files;
    }

    public void setFiles(List<AuditFBean> files) {
        this.files = files;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<AuditArrangeBean> getData() {
        return data;
    }

    public void setData(List<AuditArrangeBean> data) {
        this.data = data;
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
