package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

/**
 * An option (button) of a result card: icon text, option type (1000 is not listed), module id and page id.
 */
public class ResultOpts implements Serializable {
    private String icon;
    /**
     * A primitive int, so a missing ot reads as 0. That is not 1000, so such an option is still
     * listed.
     */
    private int ot;
    private String mid;
    private String pid;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
