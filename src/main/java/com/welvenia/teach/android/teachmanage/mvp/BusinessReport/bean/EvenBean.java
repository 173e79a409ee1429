/*
 * Groups EvenChildBean entries under one title string; setChilds keeps the caller's list, not a
 * copy, and childs is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class EvenBean implements Serializable {
    private String title;
    private List<EvenChildBean> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<EvenChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<EvenChildBean> childs) {
        this.childs = childs;
    }
}
