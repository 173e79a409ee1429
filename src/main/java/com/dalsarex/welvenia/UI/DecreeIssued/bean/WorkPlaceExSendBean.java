/*
 * Response wrapper holding one WorkPlaceExBean as data on top of BaseData, marked Serializable so
 * the object can take part in Java serialization, such as Bundle extras.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class WorkPlaceExSendBean extends BaseData implements Serializable {

    public WorkPlaceExBean getData() {
        return data;
    }

    public void setData(WorkPlaceExBean data) {
        this.data = data;
    }

    public WorkPlaceExBean data;
}
