/*
 * Serializable payload that pairs an integer dt with a list of SubmitBuildSiteBean entries whose
 * getter never returns null.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.bean;


import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildSiteBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitBuildSite  implements Serializable {

    private int dt;
    private List<SubmitBuildSiteBean> av;


    public int getDt() {
        return dt;
    }

    public void setDt(int dt) {
        this.dt = dt;
    }


    /**
     * Lazily creates and stores an empty list, so callers can add to the result directly; a list
     * cleared with setAv(null) is replaced by a new empty one on the next read.
     */
    public List<SubmitBuildSiteBean> getAv() {
        if (av == null) {
            av = new ArrayList<>();
        }
        return av;
    }

    public void setAv(List<SubmitBuildSiteBean> av) {
        this.av = av;
    }


}
