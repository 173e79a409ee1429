/*
 * Serializable holder of three strings, Aid, Rid and Rname, each with a getter and setter that
 * store values unchanged.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;

import java.io.Serializable;

public class PublishAwardPunish  implements Serializable {

    private String Aid;
    private String Rid;
    private String Rname;

    public String getAid() {
        return Aid;
    }

    /**
     * The field starts with a capital letter, so the lowercase parameter does not shadow it and no
     * this. prefix is needed.
     */
    public void setAid(String aid) {
        Aid = aid;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String rid) {
        Rid = rid;
    }

    public String getRname() {
        return Rname;
    }

    public void setRname(String rname) {
        Rname = rname;
    }
}
