/*
 * Serializable pair of a cid and a name, with setters, a no-argument constructor and a constructor
 * that sets both.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

/**
 * An id with its name, passed between the charging screens.
 */
public class IdBean implements Serializable {
    private String cid;
    private String name;

    /**
     * Leaves both fields null until the setters are called.
     */
    public IdBean() {
    }

    public IdBean(String cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
