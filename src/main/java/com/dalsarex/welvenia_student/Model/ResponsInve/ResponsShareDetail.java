/*
 * Serializable bean with an int flow and seven String fields, including score, total, percent and
 * level, each with a getter and setter.
 */
package com.dalsarex.welvenia_student.Model.ResponsInve;

import java.io.Serializable;

public class ResponsShareDetail implements Serializable {
    /**
     * This is a primitive, so it reads 0 when unset.
     */
    private int flow;
    private String score;
    private String ctype;
    private String aname;
    private String bname;
    /**
     * total, score and percent are stored independently, and percent is not computed from the
     * other two: for score "30" and total "60", percent holds whatever was set, not "50%".
     */
    private String total;
    private String percent;
    private String level;

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}
