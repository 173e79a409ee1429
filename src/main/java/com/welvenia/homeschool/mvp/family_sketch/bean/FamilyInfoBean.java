/*
 * Holds one read-only family info entry: nid and wid ids, int type, state, redpoint and flag,
 * time, title and informant strings, plus a list of Wishinfospst pairs in childs. Ints default to
 * 0 and the list to null when not supplied, so check childs before iterating.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.util.List;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Wishinfospst;

import java.io.Serializable;

public class FamilyInfoBean implements Serializable {
    private String nid;
    private String wid;
    private int type;
    private int state;
    private String time;
    private int redpoint;
    private List<Wishinfospst> childs;
    private String title;
    private int flag;
    private String informant;

    public String getNid() {
        return nid;
    }

    public String getWid() {
        return wid;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public int getRedpoint() {
        return redpoint;
    }

    public List<Wishinfospst> getChilds() {
        return childs;
    }

    public String getTitle() {
        return title;
    }

    public int getFlag() {
        return flag;
    }

    public String getInformant() {
        return informant;
    }
}
