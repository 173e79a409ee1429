/*
 * Response wrapper holding one GrowthDimensionDataitem, readable only through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class GrowthDimensionData extends BaseData {
    private GrowthDimensionDataitem data;

    public GrowthDimensionDataitem getData() {
        return data;
    }
}
