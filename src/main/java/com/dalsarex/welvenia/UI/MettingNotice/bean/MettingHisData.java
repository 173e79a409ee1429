/*
 * Wraps a list of MettingHisChild items.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MettingHisData implements Serializable {

    public List<MettingHisChild> getDataX() {
        return dataX;
    }

    public void setDataX(List<MettingHisChild> dataX) {
        this.dataX = dataX;
    }

    @SerializedName("data")
    private List<MettingHisChild> dataX;
}
