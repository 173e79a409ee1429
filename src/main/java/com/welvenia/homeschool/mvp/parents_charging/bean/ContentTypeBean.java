package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One content block of a charge detail: its type and the text or file list.
 */
public class ContentTypeBean implements Serializable {
    private int type;
    private String content;
    /**
     * Same shape as ChargingContentsBean, but the list holds FileLinkBean, so the two are not
     * interchangeable.
     */
    private List<FileLinkBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileLinkBean> getList() {
        return list;
    }

    public void setList(List<FileLinkBean> list) {
        this.list = list;
    }
}
