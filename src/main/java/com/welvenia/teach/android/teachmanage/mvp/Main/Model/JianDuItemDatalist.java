/*
 * Mutable, Serializable row of ten string fields, including names, a score and several ids, each
 * with a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class JianDuItemDatalist implements Serializable {
    private String tarrulename;
    private String sName;
    /**
     * The score is stored as text, so callers must parse it and cope with null or non-numeric
     * values.
     */
    private String score;
    /**
     * rid, cid, tid, classid and ruleid are opaque id strings. Nothing here checks that they are
     * non-empty or that they match one another.
     */
    private String rid;
    private String cid;
    private String tid;
    private String classid;
    private String ruleid;
    /**
     * childcheck and source are plain text too, so any comparison against them is an exact string
     * match done by the caller.
     */
    private String childcheck;
    private String source;

    public String getTarrulename() {
        return tarrulename;
    }

    public void setTarrulename(String tarrulename) {
        this.tarrulename = tarrulename;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getChildcheck() {
        return childcheck;
    }

    public void setChildcheck(String childcheck) {
        this.childcheck = childcheck;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
