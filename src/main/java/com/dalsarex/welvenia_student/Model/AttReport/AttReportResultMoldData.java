/*
 * Wraps a list of AttReportResultMold in the BaseData envelope; toString prints each item through
 * its own toString, or data=null when the list is absent.
 */
package com.dalsarex.welvenia_student.Model.AttReport;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class AttReportResultMoldData extends BaseData {

    private List<AttReportResultMold> data;

    @Override
    public String toString() {
        return "AttReportResultMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AttReportResultMold> getData() {
        return data;
    }
}
