/*
 * Serializable bean of six Strings and a list of CheckDetail, the same element type that
 * SchSupCheckDetail uses for classlist. Every field is null until its setter runs, and data is
 * stored as the caller's own list.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import java.io.Serializable;
import java.util.List;

public class SupCheck implements Serializable {
    private String tname;
    private String time;
    private String gname;
    private String mname;
    private String cname;
    /**
     * The getter returns the stored list itself, so code that adds to it changes this object's
     * contents too.
     */
    private List<CheckDetail> data;
    private String rname;

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<CheckDetail> getData() {
        return data;
    }

    public void setData(List<CheckDetail> data) {
        this.data = data;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

}
