/*
 * Extends BaseData with a read-only list of IndicatorExplainSort groups, which is null when
 * absent.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class IndicatorExplainTotal extends BaseData implements Serializable {

    private List<IndicatorExplainSort> data;

    public List<IndicatorExplainSort> getData() {
        return data;
    }
}
