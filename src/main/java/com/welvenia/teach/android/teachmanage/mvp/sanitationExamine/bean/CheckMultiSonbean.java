/*
 * A read-only Serializable holder for two lists, childs of ChildsBean and data of
 * CheckMultiSonlistbean; both are null unless filled from outside.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;
import java.util.List;
import java.io.Serializable;

public class CheckMultiSonbean implements Serializable {

    private List<ChildsBean> childs;

    public List<ChildsBean> getChilds() {
        return childs;
    }
    private List<CheckMultiSonlistbean> data;

    public List<CheckMultiSonlistbean> getData() {
        return data;
    }
}
