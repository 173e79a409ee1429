/*
 * Response wrapper whose payload is a list of DerelictionRecordDataItemList entries, returned by
 * getData.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class DerelictionRecordData extends BaseData {

    List<DerelictionRecordDataItemList> data ;

    public List<DerelictionRecordDataItemList> getData() {
        return data;
    }
}
