/*
 * Extends BaseData with a single boolean payload that is false until set; isData follows the bean
 * naming rule for boolean getters.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import com.welvenia.basic.bean.BaseData;

public class TeaboolData extends BaseData{
    public boolean  data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
