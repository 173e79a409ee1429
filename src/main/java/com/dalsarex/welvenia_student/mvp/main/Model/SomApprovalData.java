/*
 * Response wrapper holding one SomStatementItemData under data, which can be replaced through
 * setData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class SomApprovalData extends BaseData {
    SomStatementItemData data;

    public SomStatementItemData getData() {
        return data;
    }

    public void setData(SomStatementItemData data) {
        this.data = data;
    }
}
