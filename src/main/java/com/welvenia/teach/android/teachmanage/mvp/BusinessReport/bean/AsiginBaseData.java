/*
 * Extends BaseData with a single AsiginBaseDataItem payload, which getData returns.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.BaseData;

public class AsiginBaseData extends BaseData {
    AsiginBaseDataItem data;

    public AsiginBaseDataItem getData() {
        return data;
    }
}
