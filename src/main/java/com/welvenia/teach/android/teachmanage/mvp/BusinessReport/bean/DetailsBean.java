package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {
    private String title;
    private List<LeftAndRightValueBean> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LeftAndRightValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<LeftAndRightValueBean> childs) {
        this.childs = childs;
    }
}
