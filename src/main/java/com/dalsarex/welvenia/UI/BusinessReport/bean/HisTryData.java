/*
 * Response wrapper whose payload is a list of HisTryDataList entries, returned by getData.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class HisTryData extends BaseData {
    List<HisTryDataList> data ;

    public List<HisTryDataList> getData() {
        return data;
    }
}
