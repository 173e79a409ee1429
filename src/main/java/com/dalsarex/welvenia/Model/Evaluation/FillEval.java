/*
 * Carries a BaseData-based payload with a showcomment flag and commenttip text, which the field
 * notes describe as show/hide and hint words, plus a list of FillEvalData entries and a num value.
 * Plain getters and setters, with no logic between the fields.
 */
package com.dalsarex.welvenia.Model.Evaluation;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class FillEval extends BaseData implements Serializable{

    /**
     * showcomment : 显示隐藏
     * commenttip :  提示词
     */


    private int showcomment;
    private String commenttip;
    /**
     * Starts as null, so getData returns null until setData or deserialization fills it.
     */
    private List<FillEvalData> data;
    private int num;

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
