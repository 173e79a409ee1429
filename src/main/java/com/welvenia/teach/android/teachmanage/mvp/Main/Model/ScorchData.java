/*
 * Response wrapper extending BaseData whose single data object is a ScorchItemData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class ScorchData extends BaseData {

    private ScorchItemData data;

    public ScorchItemData getData() {
        return data;
    }
}
