/*
 * Carries a single boolean under BaseData; it reads false until set, as Java defaults boolean
 * fields.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class TeaboolData extends BaseData {

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
