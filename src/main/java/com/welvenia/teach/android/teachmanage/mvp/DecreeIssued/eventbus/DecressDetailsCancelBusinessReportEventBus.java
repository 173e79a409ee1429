/*
 * Event carrying a report id string, fixed at construction because there is no setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

/**
 * 取消业务相关流程
 */

public class DecressDetailsCancelBusinessReportEventBus {

    private String reportId;

    public DecressDetailsCancelBusinessReportEventBus(String reportId) {
        this.reportId = reportId;
    }

    public String getReportId() {
        return reportId;
    }
}
