/*
 * Pairs a time string with an int type code, both read-only; type reads 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class PathTimeBean implements Serializable {
    private String time;
    private int type;

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
