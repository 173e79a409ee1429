/*
 * One row of six strings (type, rname, tname, time, realname, rid), each with a getter and a
 * setter. Nothing is parsed or checked, so time and type stay exactly as set.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class RPAwardDatalist implements Serializable {
    private String type;
    private String rname;
    private String tname;
    private String time;
    private String realname;
    /**
     * rid is an ordinary mutable string like the rest; nothing here makes it unique across rows in
     * a list.
     */
    private String rid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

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

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

}
