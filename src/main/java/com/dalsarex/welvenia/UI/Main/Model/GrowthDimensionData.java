/*
 * Extends BaseData with one GrowthDimensionDataitem payload, read through getData.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

public class GrowthDimensionData extends BaseData {

    private GrowthDimensionDataitem  data;

    public GrowthDimensionDataitem getData() {
        return data;
    }

}
