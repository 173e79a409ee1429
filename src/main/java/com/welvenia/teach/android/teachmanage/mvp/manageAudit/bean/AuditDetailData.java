/*
 * Carries the audit detail that ManageAuditDeatailPresenter fetches from two endpoints,
 * getManageAuditDetail and getManageAuditRecordDetail, and passes to the same updateView. It is a
 * plain holder whose setters store values as given and whose getters return them, with no defaults
 * or checks. It shares most fields with AuditApprovalDetailData but adds the String aid and has no
 * state, users or crusers.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class AuditDetailData implements Serializable {
    private String  title;

    private int button;

    private int dtype;

    /**
     * aid is a String, not an int like button and dtype, so it is carried as text exactly as set.
     */
    private String  aid;

    /**
     * Nothing here ties read and notRead to the sizes of readUser and notReadUser.
     */
    private int read;

    private int notRead;

    private List<ReadUserBean> readUser;

    private List<ReadUserBean> notReadUser;

    private List<SpstBean>  childs;

    private List<AuditFBean> files;

    private List<String> imgs;

    /**
     * Every list field stays null until its setter is called, so callers must check for null
     * before iterating.
     */
    private List<AuditArrangeBean> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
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
}
