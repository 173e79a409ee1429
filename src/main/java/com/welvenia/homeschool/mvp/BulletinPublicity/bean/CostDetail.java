/*
 * Holder for extra and tname strings plus a list of KeyValueBean children; unlike its neighbours
 * it is not Serializable.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.util.List;

public class CostDetail {
    private String extra;
    private String tname;
    /**
     * Package-private, so same-package code can reach it without the accessors.
     */
    List<KeyValueBean> childs;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }
}
