/*
 * Wraps a list of MettingHisChild entries read from a JSON key named "data".
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.welvenia.welvenia.UI.MettingNotice.bean.MettingHisChild;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MettingHisData implements Serializable {

    @SerializedName("data")
    private List<MettingHisChild> dataX;

    public List<MettingHisChild> getDataX() {
        return dataX;
    }

    public void setDataX(List<MettingHisChild> dataX) {
        this.dataX = dataX;
    }
}
