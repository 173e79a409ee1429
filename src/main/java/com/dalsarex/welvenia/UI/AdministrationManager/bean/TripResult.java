/*
 * Adds a TripDataBean payload in data to the fields inherited from BaseData. data stays null until
 * it is set.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class TripResult extends BaseData implements Serializable {
    private TripDataBean data;

    public TripDataBean getData() {
        return data;
    }

    public void setData(TripDataBean data) {
        this.data = data;
    }
}
