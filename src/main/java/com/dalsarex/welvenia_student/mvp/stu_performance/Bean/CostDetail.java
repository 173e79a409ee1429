/*
 * Plain data holder for a cost entry: an extra text, a tname and a list of KeyValueBean children.
 * It has no logic and, unlike the list-row beans, is not a MultiItemEntity.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.Bean;

import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;

import java.util.List;

public class CostDetail {

    private String extra;

    private String tname;

    /**
     * This field is package-private while the other two are private, so code in this package can
     * read childs without the getter.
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
