/*
 * Response wrapper extending BaseData whose single data object is a SomCheckItemdata.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class SomCheckdata extends BaseData {
    private SomCheckItemdata data;

    public SomCheckItemdata getData() {
        return data;
    }
}
