/*
 * Response holder pairing a success flag with a list of OfficeBean entries; success reads false
 * and data null until set, so callers check both before reading entries.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoReviewerMold;

import java.io.Serializable;
import java.util.List;

public class ReproteDanalysisBean implements Serializable {
    private boolean success;
    private List<OfficeBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<OfficeBean> getData() {
        return data;
    }

    public void setData(List<OfficeBean> data) {
        this.data = data;
    }
}
