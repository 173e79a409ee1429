/*
 * Holds one user as euserid and epostid strings, set and read through simple accessors. It is
 * Serializable, so it can be written with Java serialization.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class SubmitBusinessDataEusers implements Serializable {

    /**
     * euserid : 065bb52c0064424e9acb4cbabf56272b
     * epostid : 1223345334
     */

    private String euserid;
    private String epostid;

    public String getEuserid() {
        return euserid;
    }

    public void setEuserid(String euserid) {
        this.euserid = euserid;
    }

    public String getEpostid() {
        return epostid;
    }

    public void setEpostid(String epostid) {
        this.epostid = epostid;
    }
}
