/*
 * Carries one check item, linked to its parent only by the pid string rather than by an object
 * reference. It also has a public isSeled flag that can be read or written directly or through
 * isSeled() and setSeled().
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * One check item of an indicator: rid id, pid its parent, name, s/e start and end, num the score,
 * showtype how it is shown; isSeled whether chosen.
 */
public class IndicatorExplainChild implements Serializable {
    private String rid;
    private String pid;
    private String name;
    private String s;
    private String e;
    /**
     * The score is a float, so values such as 0.1 are held only approximately; it is 0 when never
     * set.
     */
    private float num;
    private String showtype;
    /**
     * Public and false by default; the accessors are named isSeled and setSeled, so JavaBeans
     * introspection sees the property as seled.
     */
    public boolean isSeled;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public String getShowtype() {
        return showtype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public boolean isSeled() {
        return isSeled;
    }

    public void setSeled(boolean isSeled) {
        this.isSeled = isSeled;
    }
}
