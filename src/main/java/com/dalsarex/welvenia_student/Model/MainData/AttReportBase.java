/*
 * Adds two lists to BaseData: AttReportInfoReviewerMold entries in data and AttReportCdata entries
 * in cdata. Each list is a public field with a getter and setter that store and return the list as
 * given, with no copying.
 */
package com.dalsarex.welvenia_student.Model.MainData;

import com.welvenia.basic.bean.BaseData;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;

import java.io.Serializable;
import java.util.List;

public class AttReportBase extends BaseData implements Serializable {
    public List<AttReportInfoReviewerMold> data;
    public List<AttReportCdata> cdata;

    public List<AttReportInfoReviewerMold> getData() {
        return data;
    }

    public void setData(List<AttReportInfoReviewerMold> data) {
        this.data = data;
    }

    public List<AttReportCdata> getCdata() {
        return cdata;
    }

    public void setCdata(List<AttReportCdata> cdata) {
        this.cdata = cdata;
    }
}
