/*
 * Holds two public strings, ownertype and sid. They can be read directly or through the getters
 * and setters, which add no logic.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

public class PunishmentDataSubset {

    public String ownertype ;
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
