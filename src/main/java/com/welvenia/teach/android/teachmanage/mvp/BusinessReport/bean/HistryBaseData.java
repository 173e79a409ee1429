/*
 * Extends BaseData with a single HistryBaseDataItem payload, which getData returns.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.BaseData;

public class HistryBaseData extends BaseData {
    private HistryBaseDataItem data;

    public HistryBaseDataItem getData() {
        return data;
    }
}
