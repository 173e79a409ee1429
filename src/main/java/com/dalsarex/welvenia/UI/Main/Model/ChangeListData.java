/*
 * Extends BaseData with one ChangleListBean payload, readable and replaceable via getData and
 * setData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class ChangeListData extends BaseData {
    ChangleListBean data;

    public ChangleListBean getData() {
        return data;
    }

    public void setData(ChangleListBean data) {
        this.data = data;
    }
}
