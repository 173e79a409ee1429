/*
 * Serializable BaseData subclass whose private data field holds one PettyCashData payload, exposed
 * through a plain getter and setter.
 */
package com.dalsarex.welvenia.UI.FinancialManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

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
