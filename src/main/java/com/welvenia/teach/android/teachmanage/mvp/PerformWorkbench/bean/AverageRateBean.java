/*
 * A read-only pair of strings, a rate and its description; no constructor or setter here assigns
 * them.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class AverageRateBean implements Serializable {
    private String rate;
    private String rateContent;

    public String getRate() {
        return rate;
    }

    public String getRateContent() {
        return rateContent;
    }
}
