/*
 * Wraps a single issue text in one public string, which can be set through either constructor, the
 * setter or the field itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MinutesIssusBean implements Serializable {

    public String icontent;

    public MinutesIssusBean(){

    }
    public MinutesIssusBean(String icontent) {
        this.icontent = icontent;
    }

    public String getIcontent() {
        return icontent;
    }

    public void setIcontent(String icontent) {
        this.icontent = icontent;
    }
}
