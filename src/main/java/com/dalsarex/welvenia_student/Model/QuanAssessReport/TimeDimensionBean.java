/*
 * Wraps a TimeDimension payload in a BaseData response envelope, so the data object of the reply
 * lands in the data field.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class TimeDimensionBean extends BaseData implements Serializable {


    public TimeDimension data;

    public TimeDimension getData() {
        return data;
    }

    public void setData(TimeDimension data) {
        this.data = data;
    }
}
