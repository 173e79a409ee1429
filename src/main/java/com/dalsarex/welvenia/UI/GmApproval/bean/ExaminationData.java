/*
 * BaseData response whose single ExaminationSonData payload is returned by getDat.
 */
package com.dalsarex.welvenia.UI.GmApproval.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class ExaminationData extends BaseData {

    private ExaminationSonData data;

    public ExaminationSonData getDat() {
        return data;
    }
}
