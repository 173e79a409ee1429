/*
 * Wraps one payload on top of BaseData and exposes it through getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class Dimensiondata extends BaseData {
    /**
     * Inside this class the simple name resolves to the nested class, which shadows the top-level
     * DimensiondataItem. The nested class adds nothing, so every c1 to c8 getter is inherited.
     */
    private DimensiondataItem data;

    /**
     * The payload as the week report reads it.
     */
    public static class DimensiondataItem extends com.welvenia.teach.android.teachmanage.mvp.Main.Model.DimensiondataItem {
    }

    public DimensiondataItem getData() {
        return data;
    }
}
