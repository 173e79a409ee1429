/*
 * Middle level of the performance response: one read-only list of named SinceItemOutBean groups.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class PerformanceDataBean implements Serializable {
    private List<SinceItemOutBean> data;

    public List<SinceItemOutBean> getData() {
        return data;
    }
}
