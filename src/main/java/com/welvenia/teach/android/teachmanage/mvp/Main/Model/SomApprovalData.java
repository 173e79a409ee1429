/*
 * Response wrapper extending BaseData whose package-private data field holds one
 * SomStatementItemData, with a getter and a setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class SomApprovalData extends BaseData {
   SomStatementItemData data;

    public SomStatementItemData getData() {
        return data;
    }

    public void setData(SomStatementItemData data) {
        this.data = data;
    }
}
