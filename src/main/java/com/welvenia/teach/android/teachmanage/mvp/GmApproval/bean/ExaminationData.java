/*
 * BaseData response carrying a single ExaminationSonData detail object, returned by getDat.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean;

import com.welvenia.basic.bean.BaseData;

public class ExaminationData extends BaseData {
    private ExaminationSonData data;

    public ExaminationSonData getDat() {
        return data;
    }
}
