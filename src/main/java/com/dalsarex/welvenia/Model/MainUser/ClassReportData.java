/*
 * Wraps a list of ClassReportDataList entries next to the BaseData fields, exposed only through
 * getData.
 */
package com.dalsarex.welvenia.Model.MainUser;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ClassReportData extends BaseData implements Serializable {
    private List<ClassReportDataList> data;

    public List<ClassReportDataList> getData() {
        return data;
    }
}
