/*
 * Wraps one NSchoolNotifyData payload on top of BaseData; getData returns the stored reference,
 * which is null until filled.
 */
package com.welvenia.teach.android.teachmanage.Model.MainData;

import com.welvenia.basic.bean.BaseData;

public class NSchoolNotify extends BaseData {
    private NSchoolNotifyData data;

    public NSchoolNotifyData getData(){
        return data;
    }
}
