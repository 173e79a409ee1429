/*
 * Response wrapper holding one ChangeSumitBean in data, with a getter and a setter so callers can
 * replace it.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class ChangeSumitData extends BaseData {
    ChangeSumitBean data;

    public ChangeSumitBean getData() {
        return data;
    }

    public void setData(ChangeSumitBean data) {
        this.data = data;
    }
}
