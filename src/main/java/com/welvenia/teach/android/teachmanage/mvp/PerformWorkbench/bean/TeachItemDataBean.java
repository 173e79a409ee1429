/*
 * Read-only strings average, img, realname and total. Average and total are text, so sorting or
 * summing them needs parsing, and a null value stays null because there are no setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class TeachItemDataBean implements Serializable {
    private String average;
    private String img;
    private String realname;
    private String total;

    public String getAverage() {
        return average;
    }

    public String getImg() {
        return img;
    }

    public String getRealname() {
        return realname;
    }

    public String getTotal() {
        return total;
    }
}
