/*
 * Mutable pair of Strings, tpostid and tuid, used as the element type of SubmitBean.tfusers; both
 * start null and are never checked.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
public class TfUsers implements Serializable {
    private String tpostid;
    private String tuid;

    public String getTpostid() {
        return tpostid;
    }

    public void setTpostid(String tpostid) {
        this.tpostid = tpostid;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }
}
