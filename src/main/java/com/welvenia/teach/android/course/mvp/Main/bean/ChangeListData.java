/*
 * Extends BaseData and carries one ChangleListBean payload; getData returns null until setData
 * assigns it.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

public class ChangeListData extends BaseData{
    ChangleListBean data;

    public ChangleListBean getData() {
        return data;
    }

    public void setData(ChangleListBean data) {
        this.data = data;
    }
}
