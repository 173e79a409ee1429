package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;
public class ReviewDataBeanMiddleTitleBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
