/*
 * Holds one selectable entry with a name, a score kept as text, an int state, a remark, a selected
 * flag and the did value. Each field has a getter and setter that store what they are given
 * without checks.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import java.io.Serializable;

public class FillEvalDataItemSon implements Serializable {
    private int state;
    private boolean select;
    /**
     * Score is a String, so any number must be parsed by the reader; null or empty text is stored
     * as is.
     */
    private String score;
    private String name;
    private String did;
    private String remark;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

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

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
