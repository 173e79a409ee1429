/*
 * Holds a single string, icontent, reachable both as a public field and through its accessors.
 */
package com.dalsarex.welvenia.UI.MettingNotice.bean;

import java.io.Serializable;

public class MinutesIssusBean implements Serializable{
    public String getIcontent() {
        return icontent;
    }

    public void setIcontent(String icontent) {
        this.icontent = icontent;
    }

    public String icontent;
}
