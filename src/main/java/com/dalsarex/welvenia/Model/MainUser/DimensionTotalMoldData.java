/*
 * Wraps a list of DimensionTotalMold entries on top of BaseData; getData returns that list, or
 * null if nothing was stored, and toString prints it.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

/**
 * @描述 操作素养总处理
 */
public class DimensionTotalMoldData extends BaseData {

    private List<DimensionTotalMold> data;

    @Override
    public String toString() {
        return "DimensionTotalMoldData{" +
                "data=" + data +
                '}';
    }

    public List<DimensionTotalMold> getData() {
        return data;
    }
}
