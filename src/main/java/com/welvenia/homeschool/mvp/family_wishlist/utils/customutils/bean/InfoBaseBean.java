/*
 * Serializable record for one list row. It holds a string id, read when a row's detail view is
 * tapped, two integer fields and a list of nested Wishinfospst children. It has only plain getters
 * and setters and checks no value.
 */
package com.welvenia.homeschool.mvp.family_wishlist.utils.customutils.bean;

import com.welvenia.homeschool.mvp.family_wishlist.bean.Wishinfospst;

import java.io.Serializable;
import java.util.List;

public class InfoBaseBean implements Serializable {
    private String nid;
    private int redpoint;
    private int flag;
    private List<Wishinfospst> childs;

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public int getRedpoint() {
        return redpoint;
    }

    public void setRedpoint(int redpoint) {
        this.redpoint = redpoint;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<Wishinfospst> getChilds() {
        return childs;
    }

    public void setChilds(List<Wishinfospst> childs) {
        this.childs = childs;
    }
}
