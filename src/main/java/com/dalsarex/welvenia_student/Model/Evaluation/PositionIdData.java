/*
 * Pairs a list position with an id, a score held as text and an int state; every field has a plain
 * getter and setter with no checks.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import java.io.Serializable;

public class PositionIdData implements Serializable {
    /**
     * Defaults to 0, the first index, so an instance whose position was never set reads the same
     * as one placed first.
     */
    private int position;
    private String id;
    private String score;
    private int state;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
