/*
 * Serializable bean of four Strings, sName, sContent, id and rid, plus an int type. Each has a
 * getter and setter and nothing else.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class Awardlist implements Serializable {
    private String sName;
    private String sContent;
    private String id;
    private String rid;
    /**
     * Primitive int, so type reads 0 until setType runs.
     */
    private int type;

    /**
     * The accessor names keep the field's lowercase first letter, as in getsName rather than
     * getSName.
     */
    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsContent() {
        return sContent;
    }

    public void setsContent(String sContent) {
        this.sContent = sContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
