/*
 * Serializable request holder with setters only. Since it has no getter, its values leave the
 * object only through serialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;
public class RequestEx implements Serializable {
    private String tid;
    private String trid;
    private String trtype;
    private int type;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTrid(String trid) {
        this.trid = trid;
    }

    public void setTrtype(String trtype) {
        this.trtype = trtype;
    }

    public void setType(int type) {
        this.type = type;
    }
}
