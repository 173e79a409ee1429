/*
 * Response wrapper that adds one InitSchoolBean payload to BaseData; data stays null until
 * setData.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import com.welvenia.basic.bean.BaseData;

public class InitSchoolData extends BaseData {

    InitSchoolBean data;

    public InitSchoolBean getData() {
        return data;
    }

    public void setData(InitSchoolBean data) {
        this.data = data;
    }
}
