/*
 * Wraps one HeadAuditData beside the BaseData fields. It exposes only a getter, so nothing here
 * assigns data.
 */
package com.dalsarex.welvenia.Model.Task;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class HeadAudit extends BaseData {
    private HeadAuditData data;

    public HeadAuditData getData() {
        return data;
    }

}
