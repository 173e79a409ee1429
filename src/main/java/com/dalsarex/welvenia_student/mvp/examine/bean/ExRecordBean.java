package com.dalsarex.welvenia_student.mvp.examine.bean;

import java.io.Serializable;
import java.util.List;

public class ExRecordBean implements Serializable {
    private String title;
    private int state;
    private List<KeyValueBean> childs;
    private int dcategory;
    private String cid;
    private int dtype;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }

    public int getDcategory() {
        return dcategory;
    }

    public void setDcategory(int dcategory) {
        this.dcategory = dcategory;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

}
