/*
 * Pairs an int sort and a title with a list of PreviewOptionBean entries under data.
 * PreviewTopicBean.data holds these, and the data list of each one holds its options.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

/** One previewed topic with its options. */
public class PreviewSingleBean implements Serializable {
    private int sort;
    private String title;
    /**
     * data is stored by reference and is null until setData is called.
     */
    private List<PreviewOptionBean> data;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PreviewOptionBean> getData() {
        return data;
    }

    public void setData(List<PreviewOptionBean> data) {
        this.data = data;
    }
}
