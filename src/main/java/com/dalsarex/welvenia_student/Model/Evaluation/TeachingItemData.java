/*
 * Holds one row with the cname and tname strings, an int state and rid. cname, tname and state
 * have setters, while rid has only a getter, so it is set only when the object is filled by
 * deserialization.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import java.io.Serializable;

public class TeachingItemData implements Serializable {
    private String rid;
    private String cname;
    private String tname;
    private int state;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRid() {
        return rid;
    }
}
