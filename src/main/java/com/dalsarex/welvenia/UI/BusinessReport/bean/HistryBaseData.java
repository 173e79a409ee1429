/*
 * Response wrapper whose payload is one HistryBaseDataItem, returned by getData.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class HistryBaseData extends BaseData {
    private  HistryBaseDataItem data ;

    public HistryBaseDataItem getData() {
        return data;
    }
}
