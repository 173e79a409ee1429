/*
 * Response wrapper extending BaseData whose public data field holds one StartedItemData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class StartedData extends BaseData {
    public StartedItemData data;

    public StartedItemData getData() {
        return data;
    }

}
