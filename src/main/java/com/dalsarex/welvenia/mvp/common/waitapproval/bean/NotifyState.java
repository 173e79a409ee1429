/*
 * Serializable pair of an int ot and a String icon with plain getters and setters; as a Java int,
 * ot reads 0 until set, and icon reads null.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.bean;

import java.io.Serializable;

/**
 * opts --> states --> {icon 审批图标 ot 审批状态}
 */

public class NotifyState implements Serializable {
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
