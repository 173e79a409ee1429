/*
 * Top level of the preview nesting: an int type with a list of PreviewSingleBean under data, each
 * of which carries its own list of PreviewOptionBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

/** The previewed topics of one type. */
public class PreviewTopicBean implements Serializable {
    /**
     * type is 0 until set.
     */
    private int type;
    private List<PreviewSingleBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PreviewSingleBean> getData() {
        return data;
    }

    public void setData(List<PreviewSingleBean> data) {
        this.data = data;
    }
}
