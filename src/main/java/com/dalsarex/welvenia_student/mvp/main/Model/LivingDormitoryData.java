/*
 * Response wrapper with one LivingDormitoryDataItem as data, readable only through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class LivingDormitoryData extends BaseData {
    private LivingDormitoryDataItem data;

    public LivingDormitoryDataItem getData() {
        return data;
    }
}
