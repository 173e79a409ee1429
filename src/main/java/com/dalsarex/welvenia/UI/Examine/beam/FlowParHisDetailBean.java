/*
 * Adds one FlowParHisDetail as its data field on top of BaseData, giving a response envelope for
 * check details.
 */
package com.dalsarex.welvenia.UI.Examine.beam;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class FlowParHisDetailBean extends BaseData implements Serializable{

    public FlowParHisDetail data;

    public FlowParHisDetail getData() {
        return data;
    }

    public void setData(FlowParHisDetail data) {
        this.data = data;
    }


}
