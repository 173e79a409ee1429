/*
 * Read-only entry with a remark, two names, an id and a list of GoCommentDataSonItem items, with
 * no setters. Java serialization of it also needs every list item to be serializable.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import java.io.Serializable;
import java.util.List;

public class GoCommentDataSon implements Serializable {

    private String remark;
    private String cname;
    private String tname;
    private String rid;
    private List<GoCommentDataSonItem> data;

    public List<GoCommentDataSonItem> getData() {
        return data;
    }

    public String getCname() {
        return cname;
    }

    public String getTname() {
        return tname;
    }

    public String getRemark() {
        return remark;
    }

    public String getRid() {
        return rid;
    }
}
