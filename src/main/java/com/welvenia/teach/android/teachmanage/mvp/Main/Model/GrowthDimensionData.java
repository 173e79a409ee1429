/*
 * Response wrapper holding one GrowthDimensionDataitem privately in data, exposed only through
 * getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

public class GrowthDimensionData extends BaseData {

    private GrowthDimensionDataitem data;

    public GrowthDimensionDataitem getData() {
        return data;
    }

}
