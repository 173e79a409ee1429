/*
 * Serializable response shape pairing an int status with one IncidentReportDataBean; status is 0
 * and data is null until set, so callers reading getData must handle null.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class IncidentReportResponseBean implements Serializable {
    private int status;
    private IncidentReportDataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public IncidentReportDataBean getData() {
        return data;
    }

    public void setData(IncidentReportDataBean data) {
        this.data = data;
    }
}
