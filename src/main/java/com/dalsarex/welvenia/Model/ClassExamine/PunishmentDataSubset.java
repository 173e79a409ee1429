/*
 * Plain data holder that pairs an owner type with sid, the related object's id. Both values are
 * public fields, each with a getter and a setter.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

/**
 * 提交数据关联子集
 */

public class PunishmentDataSubset {

    public String ownertype;

    public String sid;//    关联对象ID

    public String getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(String ownertype) {
        this.ownertype = ownertype;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
