/*
 * Serializable holder of a public int ot, which defaults to 0, and a public String icon, which
 * stays null until set.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class ResultStates implements Serializable {
    public int ot;
    public String icon;

    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
