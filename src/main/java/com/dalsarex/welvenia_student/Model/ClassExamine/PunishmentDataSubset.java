/*
 * Holds two strings, ownertype and sid, which are public fields and are also reachable through
 * matching getters and setters.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

public class PunishmentDataSubset {
     public String ownertype;
     public String sid;

    public String getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(String ownertype) {
        this.ownertype = ownertype;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
