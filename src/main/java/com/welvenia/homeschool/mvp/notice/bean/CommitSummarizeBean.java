/*
 * A serializable body of a summary: title, aid, text, the onlyself and status ints, receivers as
 * ReceiveUserBean, and pictures and files. Every field has a plain getter and setter with no
 * checks, so unset lists stay null.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.util.List;
import java.io.Serializable;

/**
 * A parents' summary sent by the committee.
 */
public class CommitSummarizeBean implements Serializable {
    private String title;
    private String aid;
    private String content;
    private int onlyself;
    private int status;
    /**
     * Each receiver carries a cid, a userid and a postid.
     */
    private List<ReceiveUserBean> users;
    /**
     * Pictures use the same NoticeFilesBean type as files, so each one has an sname and an fn.
     */
    private List<NoticeFilesBean> imgs;
    private List<NoticeFilesBean> files;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getOnlyself() {
        return onlyself;
    }

    public void setOnlyself(int onlyself) {
        this.onlyself = onlyself;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ReceiveUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<ReceiveUserBean> users) {
        this.users = users;
    }

    public List<NoticeFilesBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<NoticeFilesBean> imgs) {
        this.imgs = imgs;
    }

    public List<NoticeFilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<NoticeFilesBean> files) {
        this.files = files;
    }
}
