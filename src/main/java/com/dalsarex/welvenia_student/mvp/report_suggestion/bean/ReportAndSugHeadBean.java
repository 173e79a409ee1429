/*
 * Head row of the report and suggestion detail: the detail screen parses the response's data
 * object into it with Gson, puts it first in its list and appends getReplys() after it. Besides
 * the submission's text, images, files and receiver it carries the reply list, so one parse yields
 * every row of the screen.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.report_suggestion.adapter.ReportedDetailAdapter;

import java.util.List;

import java.io.Serializable;

public class ReportAndSugHeadBean implements MultiItemEntity, Serializable {
    private List<ReplyBean> replys; // replies, listed under the head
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

    /**
     * An int here, while SubmitBean sends anonymous as a String; it reads 0 when never set.
     */
    private int anonymous;

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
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

    /**
     * Gson maps by field name unless told otherwise, so this list is read from a key named
     * mFileList, not from the getter's spelling.
     */
    private List<ReplyFileBean> mFileList;

    public List<ReplyFileBean> getmFileList() {
        return mFileList;
    }

    public void setmFileList(List<ReplyFileBean> mFileList) {
        this.mFileList = mFileList;
    }

    /**
     * May return null when the response has no replies; the detail screen checks for that before
     * adding them.
     */
    public List<ReplyBean> getReplys() {
        return replys;
    }

    public void setReplys(List<ReplyBean> replys) {
        this.replys = replys;
    }

    @Override
    public int getItemType() {
        return ReportedDetailAdapter.REPORT_HEAD;
    }
}
