/*
 * Mutable record of score, name, id and rid strings and an int type, with a getter and setter for
 * each and no logic.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class StrartPulish implements Serializable {
    /**
     * score is text: convert it before comparing or summing, and expect null if it was never set.
     */
    private String score;
    private String name;
    private String id;
    private String rid;
    private int type;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
