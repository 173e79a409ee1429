/*
 * Holds one goods line of a goods application as strings: name, quantity, related name and id,
 * remark, timeId and tname. It is serializable, so a line can travel in an Intent or inside a
 * submitted SubGoods list. timeId can only be read here; nothing in this class sets it.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;
public class GoodsDetail implements Serializable {

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }


    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    private String name;
    /**
     * Quantity is held as text; a caller that needs arithmetic must parse it.
     */
    private String num;
    private String relationName;
    private String relationid;
    private String remark;
    private String timeId;
    private String tname;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRelationName() {
        return relationName;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTimeId() {
        return timeId;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
}
