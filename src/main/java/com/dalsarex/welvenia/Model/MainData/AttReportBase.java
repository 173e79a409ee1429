/*
 * Carries a report response as two lists, data with reviewer entries and cdata with table header
 * entries. Both fields are public, so callers can bypass the accessors, and either list stays null
 * until something assigns it.
 */
package com.dalsarex.welvenia.Model.MainData;

import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class AttReportBase extends BaseData implements Serializable {

    public List<AttReportInfoReviewerMold> data;
    public List<AttReportCdata> cdata ;//考勤数据报表统计表头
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
