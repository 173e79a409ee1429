/*
 * Wraps an evaluation comment tip, a list of FillEvalData entries and two integers, num and
 * showcomment, on top of the fields inherited from BaseData.
 */
package com.dalsarex.welvenia_student.Model.Evaluation;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class FillEval extends BaseData implements Serializable {
    private String commenttip;
    private List<FillEvalData> data;
    private int num;
    private int showcomment;

    public int getShowcomment() {
        return showcomment;
    }

    public void setShowcomment(int showcomment) {
        this.showcomment = showcomment;
    }

    public String getCommenttip() {
        return commenttip;
    }

    public void setCommenttip(String commenttip) {
        this.commenttip = commenttip;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this object; it is
     * null until set.
     */
    public List<FillEvalData> getData() {
        return data;
    }

    public void setData(List<FillEvalData> data) {
        this.data = data;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
