/*
 * Serializable holder with two lists of strings, sid and gid, an int type and the strings rid,
 * pid, relation, caid and cid. Each field has a plain getter and setter with no checks.
 */
package com.welvenia.teach.android.teachmanage.Model.CadreAppoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubClassCadre implements Serializable {
    /**
     * sid holds several values as a list. The setter keeps the caller's list reference, so changes
     * made to that list afterwards show through getSid.
     */
    private List<String> sid;
    /**
     * type reads 0 until set.
     */
    private int type;
    private String rid;
    private String pid;
    private String relation;
    private String caid;
    private String cid;
    /**
     * gid follows the same rules as sid: the list is stored by reference and may be null.
     */
    private List<String> gid;

    public List<String> getSid() {
        return sid;
    }

    public void setSid(List<String> sid) {
        this.sid = sid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCaid() {
        return caid;
    }

    public void setCaid(String caid) {
        this.caid = caid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<String> getGid() {
        return gid;
    }

    public void setGid(List<String> gid) {
        this.gid = gid;
    }

}
