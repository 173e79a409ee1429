/*
 * Adds a list of indicator categories to the response fields inherited from BaseData; getData
 * returns null when nothing assigned the list.
 */
package com.welvenia.teach.android.teachmanage.Model.MainTool;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class IndicatorExplainTotal extends BaseData implements Serializable {

    private List<IndicatorExplainSort> data;

    public List<IndicatorExplainSort> getData() {
        return data;
    }
}
