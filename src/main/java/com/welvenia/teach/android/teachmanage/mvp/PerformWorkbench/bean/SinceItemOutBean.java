/*
 * A named group of SinceItemInner items; PerformanceDataBean holds a list of these groups.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class SinceItemOutBean implements Serializable {
    private List<SinceItemInner> data;
    private String name;

    public List<SinceItemInner> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
