/*
 * Response wrapper that extends BaseData and carries a ClsGradeMajorCompared payload in its data
 * field, read back through getData.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ClsGradeMajorComparedBean extends BaseData implements Serializable {

    public ClsGradeMajorCompared data;

    public ClsGradeMajorCompared getData() {
        return data;
    }

    public void setData(ClsGradeMajorCompared data) {
        this.data = data;
    }
}
