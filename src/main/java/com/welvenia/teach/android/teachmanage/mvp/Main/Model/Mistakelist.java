/*
 * Mutable, Serializable entry of a name, a double score, int state and type codes, and a string
 * id.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class Mistakelist implements Serializable {
    private String sName;
    /**
     * Unlike the text scores in several sibling classes, this score is a double. It starts at 0.0
     * and can show binary rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
     */
    private double score;
    /**
     * state and type are codes with no meaning fixed here, and both default to 0.
     */
    private int state;
    private int type;
    private String id;

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
