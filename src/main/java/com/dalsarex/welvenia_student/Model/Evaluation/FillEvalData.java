/*
 * Holds a list of FillEvalDataItem entries with a String score, an int num and a name, storing
 * each value as set.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import java.io.Serializable;
import java.util.List;

public class FillEvalData implements Serializable {
    private List<FillEvalDataItem> data;
    /**
     * Text, not a number, and not computed from the items' own score strings.
     */
    private String score;
    /**
     * Not kept equal to data.size(); nothing here updates it when the list changes.
     */
    private int num;
    private String name;

    public List<FillEvalDataItem> getData() {
        return data;
    }

    public void setData(List<FillEvalDataItem> data) {
        this.data = data;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
