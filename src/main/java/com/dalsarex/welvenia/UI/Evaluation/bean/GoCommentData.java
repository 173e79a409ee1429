/*
 * Read-only comment response holding a show-comment int, a tip, a count and GoCommentDataSon
 * entries beside the BaseData fields. No setters exist, so the fields can be filled only by
 * reflection, and the ints default to 0.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class GoCommentData extends BaseData {

    private int showcomment;
    private String commenttip;
    private List<GoCommentDataSon> data;
    private int num;

    public int getShowcomment() {
        return showcomment;
    }

    public String getCommenttip() {
        return commenttip;
    }

    public List<GoCommentDataSon> getData() {
        return data;
    }

    public int getNum() {
        return num;
    }
}
