/*
 * Extends BaseData with a list payload of DerelictionRecordDataItemList entries. getData returns
 * the stored list reference, which is null if it was never set.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class DerelictionRecordData extends BaseData {
    List<DerelictionRecordDataItemList> data;

    public List<DerelictionRecordDataItemList> getData() {
        return data;
    }
}
