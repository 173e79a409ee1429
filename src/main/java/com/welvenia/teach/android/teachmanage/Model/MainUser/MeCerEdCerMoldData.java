/*
 * Response bean that adds a list of MeCerEdCerMold records under data to BaseData.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class MeCerEdCerMoldData extends BaseData {
    private List<MeCerEdCerMold> data;

    @Override
    public String toString() {
        return "MeCerEdCerMoldData{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns the stored list as is, or null when none was set.
     */
    public List<MeCerEdCerMold> getData() {
        return data;
    }
}
