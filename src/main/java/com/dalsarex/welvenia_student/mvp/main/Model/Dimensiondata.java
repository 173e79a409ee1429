/*
 * Response wrapper holding one DimensiondataItem, readable only through getData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

public class Dimensiondata extends BaseData {
    private DimensiondataItem data;

    public DimensiondataItem getData() {
        return data;
    }
}
