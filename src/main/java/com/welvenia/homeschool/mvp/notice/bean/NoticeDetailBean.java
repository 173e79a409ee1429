package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeDetailBean implements Serializable {
    private String title;
    private List<ContentItemBean> contents;
    private int status;
    private int notifytype;
    private String content;
    private List<SpstBean> childs;
    private List<String> imgs;
    private String info;
    private String isButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentItemBean> getContents() {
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

    public String getInfo() {
        return info;
    }

    public String getIsButton() {
        return isButton;
    }

}
