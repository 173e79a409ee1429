/*
 * Wraps a single ExChangeClsDorm in data on top of the fields inherited from BaseData; data is
 * public and also reachable through its accessors.
 */
package com.dalsarex.welvenia_student.Model.ExChange;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ExchangeBase extends BaseData implements Serializable {

   public ExChangeClsDorm data;

    public ExChangeClsDorm getData() {
        return data;
    }

    public void setData(ExChangeClsDorm data) {
        this.data = data;
    }
}
