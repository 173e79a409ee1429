/*
 * Extends BaseData with one PssSubmitItemData payload, readable as a public field or through the
 * getter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.BaseData;

public class PssSubmitData extends BaseData {
    public PssSubmitItemData data;

    public PssSubmitItemData getData() {
        return data;
    }
}
