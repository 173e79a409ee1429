/*
 * Wraps one topic text in icontent, which can be set through the constructor, the setter or the
 * public field directly; the no-argument constructor leaves it null.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MinutesIssusBean implements Serializable {

    public  String icontent;

    public MinutesIssusBean() {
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
