package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;


import java.io.Serializable;

public class TimeAanaListBaseBean implements Serializable {
    private String title;
    private String childs;
    private String type;
    private int rtype;
    private String rid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChilds() {
        return childs;
    }

    public void setChilds(String childs) {
        this.childs = childs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
