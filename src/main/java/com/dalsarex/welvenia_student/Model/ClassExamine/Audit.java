/*
 * Holds the fields of one audit entry: ids gid, mid, cid, fid and rid, a type string, a mark
 * string and an int pass. Each accessor only reads or writes its own field, with no checks.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

public class Audit implements Serializable {
    /**
     * type is a String here, while most other entries in this package keep type as an int.
     */
    private String type;
    private String gid;
    private String mid;
    private String cid;
    private String fid;
    private String mark;
    /**
     * pass is a primitive int, so an unset value reads as 0 rather than absent, and a caller
     * cannot tell a chosen 0 from no choice.
     */
    private int pass;
    private String rid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

}
