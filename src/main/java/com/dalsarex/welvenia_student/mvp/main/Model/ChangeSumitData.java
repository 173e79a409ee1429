/*
 * Response wrapper holding one ChangeSumitBean as data; getData and setData read and replace that
 * one reference.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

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
