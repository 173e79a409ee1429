/*
 * Top of a three-level nesting: an int status plus a PerformanceDataBean, whose list holds
 * SinceItemOutBean groups.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class PerformanceBean implements Serializable {
    private PerformanceDataBean data;
    private int status;

    public PerformanceDataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}
