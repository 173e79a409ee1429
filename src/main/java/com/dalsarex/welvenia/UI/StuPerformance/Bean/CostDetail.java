/*
 * Plain data holder with an extra text, a tname text and a list of KeyValueBean children. Unlike
 * the row beans beside it, it does not implement MultiItemEntity.
 */
package com.dalsarex.welvenia.UI.StuPerformance.Bean;

import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;

import java.util.List;

public class CostDetail {
    private String extra;

    private String tname;

    /**
     * childs is package-private, so classes in this package can reach it without the getter.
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
