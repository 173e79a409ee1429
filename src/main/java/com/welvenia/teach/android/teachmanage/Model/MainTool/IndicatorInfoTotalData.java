/*
 * Adds a list of indicator rule details to the response fields from BaseData; toString prints only
 * this list, not the inherited fields.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class IndicatorInfoTotalData extends BaseData implements Serializable {
    private List<IndicatorInfoTotal> data;

    @Override
    public String toString() {
        return "IndicatorInfoTotalData{" +
            "data=" + data +
            '}';
    }

    public List<IndicatorInfoTotal> getData() {
        return data;
    }
}
