/*
 * Wraps a list of LevelOneBean; ChooseRolePresenter reads it through getData and hands that list
 * to its view.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.util.List;

public class ChooseRoleDataBean {
    private List<LevelOneBean> data;

    public List<LevelOneBean> getData() {
        return data;
    }

    public void setData(List<LevelOneBean> data) {
        this.data = data;
    }
}
