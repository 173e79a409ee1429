/*
 * Response wrapper holding one ChangleListBean in data, with a getter and a setter so callers can
 * replace it.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class ChangeListData extends BaseData {
    ChangleListBean data;

    public ChangleListBean getData() {
        return data;
    }

    public void setData(ChangleListBean data) {
        this.data = data;
    }
}
