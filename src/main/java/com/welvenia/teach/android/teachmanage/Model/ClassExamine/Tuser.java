/*
 * Serializable pair of string fields with plain getters and setters. Both start null and are
 * stored without any check.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class Tuser implements Serializable {
    private String tuid;
    private String tpostid;

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public String getTpostid() {
        return tpostid;
    }

    public void setTpostid(String tpostid) {
        this.tpostid = tpostid;
    }

}
