/*
 * Wraps a list of IndicatorInfoTotal rules behind a getter only. toString prints the list, or
 * "null" when nothing was assigned.
 */
package com.dalsarex.welvenia.Model.MainTool;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class IndicatorInfoTotalData extends BaseData implements Serializable{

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
