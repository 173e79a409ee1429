/*
 * Serializable holder of an int dt and a list of SubmitBuildSiteBean entries.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitBuildSite implements Serializable {
    private int dt;

    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }

    private List<SubmitBuildSiteBean> av;

    /**
     * When av is null, stores a new empty ArrayList in it, so the result is never null and items
     * added to it stay in this object.
     */
    public List<SubmitBuildSiteBean> getAv() {
        if (av == null)
            av = new ArrayList<>();
        return av;
    }

    public void setAv(List<SubmitBuildSiteBean> av) {
        this.av = av;
    }
}
