/*
 * Holds a pair of strings, did and dname, plus an isonclick flag that starts false.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class ShipData implements Serializable {
    private String did;
    private boolean isonclick;
    private String dname;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    /**
     * The getter is named isIsonclick because the boolean field itself starts with "is"; JavaBeans
     * introspection therefore reports the property as isonclick.
     */
    public boolean isIsonclick() {
        return isonclick;
    }

    public void setIsonclick(boolean isonclick) {
        this.isonclick = isonclick;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

}
