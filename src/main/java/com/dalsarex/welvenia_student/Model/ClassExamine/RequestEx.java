/*
 * Carries four request values: an int type and the strings tid, trtype and trid.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class RequestEx implements Serializable {
    /**
     * A primitive int that reads 0 when unset, while trtype is a String; the two are set
     * independently.
     */
    private int type;
    private String tid;
    private String trtype;
    private String trid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTrtype() {
        return trtype;
    }

    public void setTrtype(String trtype) {
        this.trtype = trtype;
    }

    public String getTrid() {
        return trid;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

}
