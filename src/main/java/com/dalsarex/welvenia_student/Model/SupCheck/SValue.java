/*
 * Serializable bean of three Strings (sid, sname and value), each stored and returned exactly as
 * given. SubmitSupCheck holds a list of these in its data field.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;

public class SValue implements Serializable {
    private String sid;
    private String sname;
    private String value;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
