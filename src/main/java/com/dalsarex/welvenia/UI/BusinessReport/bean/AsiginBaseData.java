/*
 * Response wrapper whose payload is one AsiginBaseDataItem, read through getData.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class AsiginBaseData extends BaseData {
   AsiginBaseDataItem data ;

    public AsiginBaseDataItem getData() {
        return data;
    }
}
