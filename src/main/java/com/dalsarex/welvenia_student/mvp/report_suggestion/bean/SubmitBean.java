/*
 * Payload of a new report or suggestion: whether it is anonymous, who receives it, a title and
 * details, image entries and attached files as ReplyFileBean, all held as set with no checks.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import java.util.List;

import java.io.Serializable;

public class SubmitBean implements Serializable {
    /**
     * Text, unlike the int anonymous of ReportAndSugHeadBean, so a value can't be copied between
     * the two without a conversion.
     */
    private String anonymous;
    private String receiver;
    private String postid;
    private String title;
    private String details;
    private List<String> imgs;
    /**
     * Same file type that ReportAndSugHeadBean holds in its file list.
     */
    private List<ReplyFileBean> files;

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ReplyFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<ReplyFileBean> files) {
        this.files = files;
    }
}
