/*
 * Read-only text values: complete, plan, pname and rate. Rate is a string, not a number, so
 * callers must parse it and handle null before comparing or computing with it.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class RateBean implements Serializable {
    private String complete;
    private String plan;
    private String pname;
    private String rate;

    public String getComplete() {
        return complete;
    }

    public String getPlan() {
        return plan;
    }

    public String getPname() {
        return pname;
    }

    public String getRate() {
        return rate;
    }
}
