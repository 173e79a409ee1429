/*
 * Gives read-only access to a NSchoolNotifyData that no code in this class assigns.
 */
package com.dalsarex.welvenia.Model.MainData;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class NSchoolNotify extends BaseData {

    private NSchoolNotifyData data;
    public NSchoolNotifyData getData() {
        return data;
    }
}
