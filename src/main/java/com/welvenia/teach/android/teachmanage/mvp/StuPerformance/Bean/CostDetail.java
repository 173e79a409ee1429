/*
 * Plain data holder for one cost entry: an extra text, a name and a list of KeyValueBean children.
 * It is not a list row type itself.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;

import java.util.List;

public class CostDetail {
    private String extra;
    private String tname;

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

    /**
     * Package-private, unlike the other fields, so same-package code can read it directly; it
     * stays null until setChilds is called.
     */
    List<KeyValueBean> childs;

    public List<KeyValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<KeyValueBean> childs) {
        this.childs = childs;
    }
}
