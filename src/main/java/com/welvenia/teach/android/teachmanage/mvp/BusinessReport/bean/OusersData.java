/*
 * One synchronized-user entry for a submit request: a user id and a post id, exposed both as
 * public fields and through getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class OusersData implements Serializable {

    public String ouserid; //同步人员
    public String opostid;

    public String getOuserid() {
        return ouserid;
    }

    public void setOuserid(String ouserid) {
        this.ouserid = ouserid;
    }

    public String getOpostid() {
        return opostid;
    }

    public void setOpostid(String opostid) {
        this.opostid = opostid;
    }
}
