/*
 * Extends BaseData and carries one ChangeSumitBean payload; getData returns null until setData
 * assigns it.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

public class ChangeSumitData extends BaseData{

    ChangeSumitBean data;

    public ChangeSumitBean getData() {
        return data;
    }

    public void setData(ChangeSumitBean data) {
        this.data = data;
    }
}
