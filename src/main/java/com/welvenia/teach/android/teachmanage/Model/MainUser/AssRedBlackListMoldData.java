/*
 * Carries a list of AssRedBlackListMold entries in data beside the BaseData fields; toString
 * prints each entry through its own toString, or data=null when the list is absent.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

//加减分列表
public class AssRedBlackListMoldData extends BaseData implements Serializable {
    private List<AssRedBlackListMold> data;

    @Override
    public String toString() {
        return "AssRedBlackListMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssRedBlackListMold> getData() {
        return data;
    }
}
