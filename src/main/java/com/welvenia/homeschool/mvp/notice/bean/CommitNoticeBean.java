/*
 * A mutable, serializable body of a parent notice. Every field has a plain getter and setter, and
 * nothing is checked or defaulted, so unset lists stay null and ints stay 0. The text is carried
 * twice: as a plain string (content) and as content blocks (contents, ChargingContentsBean from
 * the charging module).
 */
package com.welvenia.homeschool.mvp.notice.bean;

import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import java.io.Serializable;
import java.util.List;

/**
 * A notice to parents as the committee publishes it: title, receivers (areas), text, content blocks, pictures and notify options.
 */
public class CommitNoticeBean implements Serializable {
    private int type;
    private String title;
    /**
     * Each receiver area is a NoticeAreasBean holding type, childid, relationid and pid strings.
     */
    private List<NoticeAreasBean> areas;
    private String content;
    private int notifytype;
    private int isnotify;
    private List<ChargingContentsBean> contents;
    /**
     * Pictures are plain strings, unlike the NoticeFilesBean pictures of CommitSummarizeBean.
     */
    private List<String> imgs;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NoticeAreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<NoticeAreasBean> areas) {
        this.areas = areas;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNotifytype() {
        return notifytype;
    }

    public void setNotifytype(int notifytype) {
        this.notifytype = notifytype;
    }

    public int getIsnotify() {
        return isnotify;
    }

    public void setIsnotify(int isnotify) {
        this.isnotify = isnotify;
    }

    public List<ChargingContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ChargingContentsBean> contents) {
        this.contents = contents;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
