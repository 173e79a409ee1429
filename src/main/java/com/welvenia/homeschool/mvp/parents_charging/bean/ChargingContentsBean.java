package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One content block of a charge/notice: its type and the text or the list of files and pictures.
 */
public class ChargingContentsBean implements Serializable {
    private int type;
    /**
     * list and content are independent, and nothing here ties which one is filled to type, so
     * readers should check both for null.
     */
    private List<FileAndPicBean> list;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<FileAndPicBean> getList() {
        return list;
    }

    public void setList(List<FileAndPicBean> list) {
        this.list = list;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
