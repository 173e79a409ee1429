/*
 * Extends BaseData with a ChangeSumitBean payload that is read and replaced via getData and
 * setData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class ChangeSumitData extends BaseData {
    ChangeSumitBean data;

    public ChangeSumitBean getData() {
        return data;
    }

    public void setData(ChangeSumitBean data) {
        this.data = data;
    }
}
