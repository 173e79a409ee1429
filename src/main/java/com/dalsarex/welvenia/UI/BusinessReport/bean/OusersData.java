/*
 * Identifies one forwarding user by user id and post id; the fields are public, so code may set
 * them directly and bypass the setters.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class OusersData implements Serializable {


    /**
     * ouserid : 065bb52c0064424e9acb4cbabf56272b
     * opostid : 1223345334
     */

    public String ouserid;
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
