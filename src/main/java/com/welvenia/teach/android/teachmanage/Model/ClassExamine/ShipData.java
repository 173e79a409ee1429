/*
 * Read-only serializable pair of strings. With no setters, values arrive only through
 * deserialization or reflection.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;


import java.io.Serializable;

public class ShipData implements Serializable {

    private String dname;

    public String getDname() {
        return dname;
    }

    private String did;

    public String getDid() {
        return did;
    }
}
