/*
 * Extends BaseData with one ClassAverageData payload, exposed through getData only and declared
 * below it.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClassAverage extends BaseData implements Serializable {
    public ClassAverageData getData() {
        return data;
    }

    private ClassAverageData data;
}
