/*
 * Holds four string values of a notice target, type, childid, relationid and pid, which are set
 * one by one and have no getters.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import java.io.Serializable;

public class NoticeAreasBean implements Serializable {
    private String type;
    private String childid;
    private String relationid;
    private String pid;

    public void setType(String type) {
        this.type = type;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
