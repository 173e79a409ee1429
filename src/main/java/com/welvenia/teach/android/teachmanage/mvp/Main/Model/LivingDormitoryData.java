/*
 * Response wrapper holding one LivingDormitoryDataItem privately in data, readable only through
 * getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class LivingDormitoryData extends BaseData {

    private LivingDormitoryDataItem data;

    public LivingDormitoryDataItem getData() {
        return data;
    }

}
