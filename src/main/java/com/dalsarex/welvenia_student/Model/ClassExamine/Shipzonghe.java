/*
 * Serializable holder for two private strings, Did and Dname, which are read and written only
 * through their getters and setters.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class Shipzonghe implements Serializable{
    private String Did;
    private String Dname;

    public String getDname() {
        return Dname;
    }
    public void setDname(String dname) {
        Dname = dname;
    }

    public String getDid() {
        return Did;
    }
    public void setDid(String did) {
        Did = did;
    }
}
