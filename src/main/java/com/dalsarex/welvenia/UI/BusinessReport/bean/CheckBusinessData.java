/*
 * Response wrapper whose payload is a list of CheckBusinessDataItemList entries, returned by
 * getData.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class CheckBusinessData extends BaseData {

    private List<CheckBusinessDataItemList> data ;

    public List<CheckBusinessDataItemList> getData() {
        return data;
    }
}
