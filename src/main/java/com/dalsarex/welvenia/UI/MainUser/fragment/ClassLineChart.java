/*
 * Response wrapper: BaseData's fields plus a serializable data payload holding one integer series.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;

public class ClassLineChart extends BaseData implements Serializable {

    ClassLineChartdata data;

    public ClassLineChartdata getData() {
        return data;
    }
}
