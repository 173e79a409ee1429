/*
 * Wraps a BaseData response whose data field is the list of SelectTypeDataList entries; data has
 * no setter.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class ItemSelectTypeData extends BaseData {
    List<SelectTypeDataList> data;

    public List<SelectTypeDataList> getData() {
        return data;
    }
}
