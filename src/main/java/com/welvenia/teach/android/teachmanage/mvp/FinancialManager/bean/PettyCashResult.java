/*
 * Serializable extension of BaseData that adds one data field holding a PettyCashData, with plain
 * accessors; the field is null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class PettyCashResult extends BaseData implements Serializable {
    private PettyCashData data;

    public PettyCashData getData() {
        return data;
    }

    public void setData(PettyCashData data) {
        this.data = data;
    }
}
