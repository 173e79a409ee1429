/*
 * Holds one check record detail reply as plain fields: the stype, type and state codes, an image
 * string, a real name, the key/value lines in childs and the fault groups in data. Each getter
 * returns the stored list itself, so a caller that edits a returned list edits this bean.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.welvenia.basic.bean.BaseData;
import java.util.List;

/**
 * Reply of a check record detail; stype 1 is one class (a fault list), stype 2 a school check with one tab a class.
 */
public class ExDetailBean extends BaseData {
    private int stype;
    private int type;
    private int state;
    private String img;
    private String realname;
    private List<KeyValueBean> childs;
    /**
     * Each MisTakeLevelOne here carries its own list of MisTakeLevelTwo faults.
     */
    private List<MisTakeLevelOne> data;

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }

    public List<MisTakeLevelOne> getData() {
        return data;
    }

    public void setData(List<MisTakeLevelOne> data) {
        this.data = data;
    }
}
