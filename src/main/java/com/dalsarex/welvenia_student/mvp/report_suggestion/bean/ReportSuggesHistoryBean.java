/*
 * Response wrapper for the suggestion and report history list: the shared BaseData fields plus a
 * list of entries. It is Serializable, so it can be put into Intent extras.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ReportSuggesHistoryBean extends BaseData implements Serializable {
    private List<ReportSuggesHistoryDataBean> data;

    public List<ReportSuggesHistoryDataBean> getData() {
        return data;
    }

    public void setData(List<ReportSuggesHistoryDataBean> data) {
        this.data = data;
    }
}
