/*
 * Wraps a BaseData response whose data holds one PssSubmitItemData; data is public and stays null
 * until set.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class PssSubmitData extends BaseData {

    public PssSubmitItemData data;

    public PssSubmitItemData getData() {
        return data;
    }
}
