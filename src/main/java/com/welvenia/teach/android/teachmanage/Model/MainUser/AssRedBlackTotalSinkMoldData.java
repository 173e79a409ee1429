/*
 * Carries a list of AssRedBlackTotalSinkNewMold totals in data beside the BaseData fields;
 * toString shows only each element's red and black counts, not its tip rows.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

//学期红黑榜
public class AssRedBlackTotalSinkMoldData extends BaseData implements Serializable {
    private List<AssRedBlackTotalSinkNewMold> data;

    @Override
    public String toString() {
        return "AssRedBlackTotalSinkMoldData{" +
                "data=" + data +
                '}';
    }

    public List<AssRedBlackTotalSinkNewMold> getData() {
        return data;
    }
}
