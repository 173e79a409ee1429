/*
 * Extends BaseData with a TripDataBean payload held in data; getData returns whatever was last
 * stored, null by default.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TripResult extends BaseData implements Serializable {

    private TripDataBean  data;

    public TripDataBean getData() {
        return data;
    }

    public void setData(TripDataBean data) {
        this.data = data;
    }
}
