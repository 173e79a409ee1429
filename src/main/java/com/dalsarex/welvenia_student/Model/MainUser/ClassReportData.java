/*
 * Extends BaseData with a list of ClassReportDataList entries, exposed through getData only.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassReportData extends BaseData implements Serializable {


    private List<ClassReportDataList> data;

    public List<ClassReportDataList> getData() {
        return data;
    }

}
