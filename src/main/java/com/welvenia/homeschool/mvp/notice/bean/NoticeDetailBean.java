/*
 * The details of a notice as read back: title, text and content blocks, status, notifytype, childs
 * (SpstBean), pictures, per-user info (UserSignBean) and isButton. Getters hand out the stored
 * lists as they are. status, info and isButton have no setters, so they can only be read through
 * this class.
 */
package com.welvenia.homeschool.mvp.notice.bean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class NoticeDetailBean implements Serializable {
    private String title;
    private List<ChargingContentsBean> contents;
    private int status;
    private int notifytype;
    private String content;
    private List<SpstBean> childs;
    private List<String> imgs;
    /**
     * Per-user entries as UserSignBean, readable through getInfo only.
     */
    private List<UserSignBean> info;
    private int isButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChargingContentsBean> getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    public int getNotifytype() {
        return notifytype;
    }

    public void setNotifytype(int notifytype) {
        this.notifytype = notifytype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<UserSignBean> getInfo() {
        return info;
    }

    public int getIsButton() {
        return isButton;
    }

    public void setContents(List<ChargingContentsBean> contents) {
        this.contents = contents;
    }
}
