/*
 * Carries the fields for the header of a report or suggestion detail: title, sender name and icon,
 * time, text, image list, receiver and attached files. It always reports
 * ReportedDetailAdapter.REPORT_HEAD as its row type.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.old.adapter.ReportedDetailAdapter;

/**
 * Head of a report/suggestion detail (list row of type 308): title, sender (hidden when anonymous), text, pictures, receiver and files.
 */
public class ReportAndSugHeadBean implements MultiItemEntity, Serializable {
    private String title;
    private String name;
    /**
     * Kept as text and never parsed here, so whatever format the source sends is shown as is.
     */
    private String time;
    private String sugContent;
    /**
     * Stored as an int flag only; no code here hides name or iconUrl, so any hiding must happen
     * wherever the bean is read.
     */
    private int anonymous;
    private String iconUrl;
    /**
     * The setters store the given list references, not copies, and leave them null if passed null,
     * so readers should check before iterating.
     */
    private List<String> sugImgList;
    private String receiver;
    private List<ReplyFileBean> mFileList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSugContent() {
        return sugContent;
    }

    public void setSugContent(String sugContent) {
        this.sugContent = sugContent;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getSugImgList() {
        return sugImgList;
    }

    public void setSugImgList(List<String> sugImgList) {
        this.sugImgList = sugImgList;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * The m prefix carries into the accessor names getmFileList and setmFileList.
     */
    public List<ReplyFileBean> getmFileList() {
        return mFileList;
    }

    public void setmFileList(List<ReplyFileBean> mFileList) {
        this.mFileList = mFileList;
    }

    @Override
    public int getItemType() {
        // The value is fixed whatever the fields hold, so every instance uses the same row layout.
        return ReportedDetailAdapter.REPORT_HEAD;
    }
}
