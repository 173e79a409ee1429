/*
 * Wraps a history list; getData returns the stored list of HistoryDataBean, or null when nothing
 * was filled in.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class InspectionHistoryBean implements Serializable {
    private List<HistoryDataBean> data;

    public List<HistoryDataBean> getData() {
        return data;
    }
}
