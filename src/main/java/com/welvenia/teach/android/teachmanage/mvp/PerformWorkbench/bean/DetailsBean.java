/*
 * Mixes write-only fields, which have setters but no getters, with read-only fields, which have
 * getters only; name and up are the only fields both set and read here. departs nests DepartsBean
 * rows under this entry.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
import java.util.List;

public class DetailsBean implements Serializable {
    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String money;

    public void setMoney(String money) {
        this.money = money;
    }

    private String price;

    public void setPrice(String price) {
        this.price = price;
    }

    private String unit;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String num;

    public void setNum(String num) {
        this.num = num;
    }

    private String relationid;

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    private String tname;

    public void setTname(String tname) {
        this.tname = tname;
    }


    /**
     * Assigns the name field declared further down; Java allows fields to be declared after the
     * methods that use them.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * rid has a getter but no setter in this class.
     */
    private String rid;

    public String getRid() {
        return rid;
    }

    private String complete;
    /**
     * The list is returned as held, so a caller that edits the list from getDeparts edits this
     * bean's list.
     */
    private List<DepartsBean> departs;
    private String dname;
    private String drate;
    private String name;
    private String plan;
    private String rate;
    /**
     * up stays false until setUp is called.
     */
    private boolean up;
    private String userImg;

    public String getComplete() {
        return complete;
    }

    public List<DepartsBean> getDeparts() {
        return departs;
    }

    public String getDname() {
        return dname;
    }

    public String getDrate() {
        return drate;
    }

    public String getName() {
        return name;
    }

    public String getPlan() {
        return plan;
    }

    public String getRate() {
        return rate;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }

    public String getUserImg() {
        return userImg;
    }
}
