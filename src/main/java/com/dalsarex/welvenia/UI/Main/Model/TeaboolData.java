/*
 * Wraps one boolean in BaseData; an unset data reads false, the same as an explicit false.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class TeaboolData extends BaseData {
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
