/*
 * Mutable record of sName, score, id and an int type, plus an int state that can only be read.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class Mistakelist implements Serializable {
    /**
     * state defaults to 0. It has no setter, so it changes only through reflection or
     * deserialization.
     */
    private int state;
    private String sName;
    private String score;
    private String id;
    private int type;

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A second accessor for sName, matching the JavaBeans property name sName.
     */
    public String getsName() {
        return sName;
    }

    public int getState() {
        return state;
    }
}
