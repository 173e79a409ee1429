/*
 * Holds an int stype, a string sconten and a list of strings sfns. Unlike the nearby beans, it
 * does not implement Serializable.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.util.List;

public class CtypeBean {
   private int stype;
   private String sconten;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getSconten() {
        return sconten;
    }

    public void setSconten(String sconten) {
        this.sconten = sconten;
    }

    /**
     * Unlike the other fields, this one is package-private, so classes in this package can reach
     * it without the getter.
     */
    List<String> sfns;

    public List<String> getSfns() {
        return sfns;
    }

    public void setSfns(List<String> sfns) {
        this.sfns = sfns;
    }
}
