/*
 * Wraps a single ExChangeClsDorm in data on top of BaseData's fields, so a one-record exchange
 * response maps onto one object.
 */
package com.dalsarex.welvenia.Model.ExChange;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ExchangeBase extends BaseData implements Serializable{

    public ExChangeClsDorm data;

    public ExChangeClsDorm getData() {
        return data;
    }

    public void setData(ExChangeClsDorm data) {
        this.data = data;
    }
}
