/*
 * Carries an AllDepartBean as the data payload of a BaseData object, and is serializable together
 * with it.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class AllDepartdData extends BaseData implements Serializable {

    AllDepartBean data;

    public AllDepartBean getData() {
        return data;
    }

    public void setData(AllDepartBean data) {
        this.data = data;
    }
}
