/*
 * Adds one integer stype, read and written through plain accessors, to what it inherits from
 * BaseData.
 */
package com.dalsarex.welvenia.UI.StuPerformance.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class ReviewSeleBean extends BaseData {
    private int stype;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }
}
