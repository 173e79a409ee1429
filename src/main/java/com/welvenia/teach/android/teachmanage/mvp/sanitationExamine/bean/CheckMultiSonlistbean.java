/*
 * Pairs a list of SpstBean children with a rid string. The list can be replaced through its
 * setter, while rid has only a getter.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import java.io.Serializable;
import java.util.List;

public class CheckMultiSonlistbean implements Serializable {
    private List<SpstBean> childs;

    public List<SpstBean> getChilds() {
        return childs;
    }

    public void setChilds(List<SpstBean> childs) {
        this.childs = childs;
    }
    private String rid;

    public String getRid() {
        return rid;
    }
}
