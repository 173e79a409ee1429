/*
 * Extends BaseData with one private ReportDetailDataBean payload for a report's details; getData
 * returns null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.welvenia.basic.bean.BaseData;

/**
 *
 *  上报数据详情  日志、通知、事件等
 */

public class ReportDetailBaseData extends BaseData {

    private ReportDetailDataBean data;

    public ReportDetailDataBean getData() {
        return data;
    }

    public void setData(ReportDetailDataBean data) {
        this.data = data;
    }
}
