/*
 * Carries a list of AcademicDataList entries under the BaseData type, read through getData, with
 * no setter here.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class AcademicData extends BaseData implements Serializable {
    private List<AcademicDataList> data;

    public List<AcademicDataList> getData() {
        return data;
    }
}
