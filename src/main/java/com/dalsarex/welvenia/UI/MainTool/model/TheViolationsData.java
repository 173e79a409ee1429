/*
 * BaseData response wrapper holding a list of TheViolationsSonListData as its data payload, read
 * through getData.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class TheViolationsData extends BaseData {

    private List<TheViolationsSonListData> data;

    public List<TheViolationsSonListData> getData() {
        return data;
    }

}
