/*
 * Response wrapper holding a single ChangleListBean as its data, with a plain getter and setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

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
