/*
 * Holds one entry of an inspection detail's clist: several String fields plus its list of checked
 * items (pchecks). There are no setters, so values arrive only through deserialization or
 * reflection.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;
public class CheckClistBean implements Serializable {
    private String cname;
    private List<CheckPchecksBean> pchecks;
    private String sid;
    private String sname;
    private String suserimg;

    public String getCname() {
        return cname;
    }

    /**
     * Returns the stored list itself, not a copy, or null when the data had none.
     */
    public List<CheckPchecksBean> getPchecks() {
        return pchecks;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getSuserimg() {
        return suserimg;
    }
}
