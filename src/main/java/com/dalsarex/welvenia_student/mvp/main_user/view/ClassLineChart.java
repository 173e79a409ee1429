/*
 * Response wrapper that adds a ClassLineChartdata payload to the fields of BaseData.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClassLineChart extends BaseData implements Serializable {

    ClassLineChartdata data;

    public ClassLineChartdata getData() {
        return data;
    }
}
