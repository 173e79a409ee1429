package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import java.util.List;

import java.io.Serializable;

public class ReportAndSugHeadBean implements Serializable {
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String sugContent;

    public String getSugContent() {
        return sugContent;
    }

    public void setSugContent(String sugContent) {
        this.sugContent = sugContent;
    }

    private String anonymous;

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    private List<String> sugImgList;

    public List<String> getSugImgList() {
        return sugImgList;
    }

    public void setSugImgList(List<String> sugImgList) {
        this.sugImgList = sugImgList;
    }

    private String receiver;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    private List<ReplyFileBean> mFileList;

    public List<ReplyFileBean> getmFileList() {
        return mFileList;
    }

    public void setmFileList(List<ReplyFileBean> mFileList) {
        this.mFileList = mFileList;
    }


}
