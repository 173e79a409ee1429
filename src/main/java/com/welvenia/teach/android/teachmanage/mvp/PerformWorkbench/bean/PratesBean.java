/*
 * Read-only holder of seven text fields, with no setters. Even count and frequency are kept as
 * strings, so any arithmetic on them must parse them first and cope with null or non-numeric
 * values.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class PratesBean implements Serializable {
    private String aname;
    private String behind;
    private String count;
    private String frequency;
    private String front;
    private String icon;
    private String pname;

    public String getAname() {
        return aname;
    }

    public String getBehind() {
        return behind;
    }

    public String getCount() {
        return count;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFront() {
        return front;
    }

    public String getIcon() {
        return icon;
    }

    public String getPname() {
        return pname;
    }
}
