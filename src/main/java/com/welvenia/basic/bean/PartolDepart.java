/*
 * Pairs a department id and name with an int type marker for patrol choices; the fields are
 * private and reached only through the accessors.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * A department offered for a patrol: departid/departname, and type (1 a dormitory area).
 */
public class PartolDepart implements Serializable {
    private String departid;
    private String departname;
    /**
     * Zero when never set, which is not the dormitory-area value 1.
     */
    private int type;

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
