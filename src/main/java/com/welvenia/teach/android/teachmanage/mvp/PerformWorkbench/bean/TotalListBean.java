/*
 * Holds a name, a numeric per and a text value. Per is a double that reads 0.0 when never set,
 * while name and value stay null.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class TotalListBean implements Serializable {
    private String name;
    private double per;
    private String value;

    public String getName() {
        return name;
    }

    public double getPer() {
        return per;
    }

    public String getValue() {
        return value;
    }
}
